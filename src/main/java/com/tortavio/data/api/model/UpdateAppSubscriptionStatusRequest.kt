/*
 * Bundles one subscription purchase's identifiers, timing, trial flag and status into a single
 * value for a status-update request.
 */
package com.tortavio.data.api.model

/**
 * Dates come twice: Purchase_date as a String, the millisecond fields as Long.
 */
data class UpdateAppSubscriptionStatusRequest(
    val AndriodPurchaseToken: String,
    val AndroidOrderId: String,
    val AutoRenewing: Boolean,
    val DeviceId: String,
    val DeviceType: String,
    val Expires_date_ms: Long,
    val Is_Trial_Prerod: Boolean,
    val Purchase_date: String,
    val Purchase_date_ms: Long,
    val ReceiptData: String,
    val SubscriptionId: String,
    val SubscriptionStatus: String
)
