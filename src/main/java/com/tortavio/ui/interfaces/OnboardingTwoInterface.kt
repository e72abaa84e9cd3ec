/*
 * Callback contract for submitting and for setting a filter that is given as a String.
 */
package com.tortavio.ui.interfaces

interface OnboardingTwoInterface {
    fun onSubmit()
    fun setFilter(filer: String)
}
