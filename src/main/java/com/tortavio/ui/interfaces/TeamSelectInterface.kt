/*
 * Callback contract that reports a selected team by its integer position.
 */
package com.tortavio.ui.interfaces

interface TeamSelectInterface {
    fun onTeamSelect(position: Int)
}
