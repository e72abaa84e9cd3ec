/*
 * Provides the price and description fields that the subscription screen binds to. It forwards
 * purchases to the billing manager owned by MainActivity and opens the terms document in a browser
 * tab. The terms open only when the device is online; otherwise a network-error snackbar appears.
 */
package com.tortavio.ui.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.SkuDetails
import com.tortavio.R
import com.tortavio.ui.activity.MainActivity
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.launchChromeTab
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class SubscriptionViewModel(var context: WeakReference<Context>) : ViewModel() {
    val price = ObservableField<String>()
    val description = ObservableField<String>()

    /**
     * This does nothing at all in three cases: the Context is gone, the Context is not a
     * MainActivity, or getBillingManager() returns null. No message is shown to the user in any of
     * them.
     */
    fun startPurchaseFlow(skuDetails: SkuDetails){
        context.get()?.apply {
            (this as? MainActivity)?.let{ mainActivity ->
                mainActivity.getBillingManager()?.startPurchaseFlow(skuDetails)
            }

        }
    }

    fun openTerms() {
        context.get()?.apply {
            if(isInternetOn()) {
                launchChromeTab("http://admin.example/Resources/PrivacyPolicy/PRIVACYPOLICY.pdf")
            }
            else{
                showSnackBar(getString(R.string.network_error))
            }
        }
    }
}
