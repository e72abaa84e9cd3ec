/*
 * Callback contract with one hook for a positive and one for a negative choice.
 */
package com.tortavio.ui.interfaces

interface DialogActionsInterface {
    fun onPositiveAction()
    fun onNegativeAction()
}
