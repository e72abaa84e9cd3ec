/*
 * Single-method callback contract that is invoked to signal a logout.
 */
package com.tortavio.ui.interfaces

interface LogoutInterface {
    fun onLogout()
}
