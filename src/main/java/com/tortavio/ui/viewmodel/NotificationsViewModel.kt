/*
 * Backs the notifications screen with two visibility flags, both starting hidden. It also opens
 * the profile of the user a notification refers to, but only when the weakly held context is an
 * AppCompatActivity.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.tortavio.ui.activity.UserProfileActivity
import java.lang.ref.WeakReference

class NotificationsViewModel(context: WeakReference<Context>) : ViewModel() {
    var context: WeakReference<Context>

    init {
        this.context = context
    }

    val errorViewVisibility: ObservableField<Boolean> = ObservableField(false)
    val noDataViewVisibility: ObservableField<Boolean> = ObservableField(false)

    fun openUserProfile(userID: Int, userType: String) {
        context.get()?.let { ctx ->
            (ctx as? AppCompatActivity)?.let { act ->

                val intent = Intent(act, UserProfileActivity::class.java)
                // The id is sent as a String here, so 42 becomes "42", while MyProfileViewModel
                // sends a boxed Integer under the same key.
                intent.putExtra("BUNDLE_USER_ID", userID.toString())
                intent.putExtra("BUNDLE_USER_TYPE", userType);
                act.startActivity(intent)
            }
        }
    }
}
