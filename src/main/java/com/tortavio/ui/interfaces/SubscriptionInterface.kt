/*
 * Callback contract that reports a status flag together with an optional list of billing-library
 * Purchase objects.
 */
package com.tortavio.ui.interfaces

import com.android.billingclient.api.Purchase

interface SubscriptionInterface {
    fun onSubscribe(status: Boolean, purchases: List<Purchase>?)
}
