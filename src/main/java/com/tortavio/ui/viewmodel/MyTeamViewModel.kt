/*
 * Keeps a team member's name parts and picture for display, and opens that member's profile by
 * passing the whole model object under BUNDLE_USER; nothing happens once the weakly held context
 * is gone.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.tortavio.data.api.model.FollowerFollwingUserVMModel
import com.tortavio.ui.activity.UserProfileActivity
import java.lang.ref.WeakReference

class MyTeamViewModel(context: WeakReference<Context>) : ViewModel() {
    var context: WeakReference<Context>

    init {
        this.context = context
    }

    val firstText: ObservableField<String> = ObservableField()
    val lastText: ObservableField<String> = ObservableField()
    /**
     * Starts as an empty string, not null, unlike the name fields.
     */
    val imageURL: ObservableField<String> = ObservableField("")

    fun openUserProfile(followerFollwingUserVMModel: FollowerFollwingUserVMModel) {
        context.get()?.let {
            val intent = Intent(it, UserProfileActivity::class.java)
            intent.putExtra("BUNDLE_USER", followerFollwingUserVMModel)
            it.startActivity(intent)
        }
    }

}
