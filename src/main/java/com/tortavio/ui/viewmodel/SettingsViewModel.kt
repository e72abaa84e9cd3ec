/*
 * Opens the privacy policy document in a Chrome custom tab from the settings screen when a
 * connection exists, otherwise showing a network-error snackbar. The Context is held through a
 * WeakReference.
 */
package com.tortavio.ui.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.launchChromeTab
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class SettingsViewModel(var context:WeakReference<Context>):ViewModel() {

    val contactSupport = ObservableField<String>()

    fun openWebViewActivity() {

        // If the weak reference has been cleared, nothing opens and no message appears.
        context.get()?.let { mContext ->

        if (isInternetOn(mContext)) {
            // The target is a fixed PDF address written in the code, so changing it requires
            // editing this call.
            launchChromeTab(
                mContext,
                "http://policy-admin.example/Resources/PivacyPolicy/PRIVACYPOLICY-App.pdf"
            )

        } else {
            showSnackBar(mContext, mContext.getString(R.string.network_error))
        }
            
        }

    }


}
