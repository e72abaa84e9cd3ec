/*
 * Handles the navigation drawer actions of the main screen. When the Context is a MainActivity,
 * each action first closes the drawer and then opens a screen, selects a tab or shows a logout
 * confirmation. Logout runs only through the dialog's positive action, which passes control to
 * logoutInterface.onLogout. openLoginScreen starts LoginActivity and finishes the current activity
 * when the Context is one.
 */
package com.tortavio.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel

import com.google.android.material.tabs.TabLayout
import com.tortavio.R
import com.tortavio.ui.activity.LoginActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.MyTeamActivity
import com.tortavio.ui.activity.SettingsActivity
import com.tortavio.ui.interfaces.DialogActionsInterface
import com.tortavio.ui.interfaces.LogoutInterface
import com.tortavio.util.extensions.dialogSingleButton

import java.lang.ref.WeakReference

class MainViewModel(
    var context: WeakReference<Context>,
    var logoutInterface: LogoutInterface
) : ViewModel() {

    var userName = ObservableField<String>()
    var userImage = ObservableField<String>()

    fun doLogout() {
        // The dialog is shown for any live Context, but the drawer is closed only when that
        // Context is a MainActivity.
        context?.get()?.let { ctx ->

            (ctx as? MainActivity)?.findViewById<DrawerLayout>(R.id.drawer_layout)
                ?.closeDrawers()
            ctx.dialogSingleButton(
                ctx.getString(R.string.logout_msg),
                ctx.getString(R.string.logout),
                true,
                object : DialogActionsInterface {
                    override fun onPositiveAction() {

                        logoutInterface.onLogout()
                    }

                    // Cancelling leaves the user logged in and does nothing else.
                    override fun onNegativeAction() {}

                })
        }
    }

    fun openLoginScreen() {
        context?.get()?.let {
            it.startActivity(Intent(it, LoginActivity::class.java))
            (it as? Activity)?.finish()

        }

    }


    fun selectProfileTab() {
        context?.get()?.let { ctx ->

            (ctx as? MainActivity)?.let {

                it.findViewById<DrawerLayout>(R.id.drawer_layout)
                    ?.closeDrawers()
                // Selects the tab at index 2, which is the third tab of the TabLayout with id
                // tabs.
                it.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(2)?.select()

            }
        }
    }

    /**
     * Does nothing at all unless the Context is a MainActivity, and openMyTeam follows the same
     * rule.
     */
    fun openSettingsScreen() {
        context?.get()?.let { ctx ->

            (ctx as? MainActivity)?.let {

                it.findViewById<DrawerLayout>(R.id.drawer_layout)
                    ?.closeDrawers()
                it.startActivity(Intent(it, SettingsActivity::class.java))


            }
        }

    }

    fun openMyTeam() {
        context?.get()?.let { ctx ->

            (ctx as? MainActivity)?.let {
                it.findViewById<DrawerLayout>(R.id.drawer_layout)
                    ?.closeDrawers()

                it.startActivity(Intent(it, MyTeamActivity::class.java))


            }
        }

    }

}
