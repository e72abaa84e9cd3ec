/*
 * Holds the five string fields of one subscription log request.
 */
package com.tortavio.data.api.model

data class AddSubscriptionLogRequestModel(
    val AppName: String,
    val CustomString: String,
    val DeviceType: String,
    val DeviceUID: String,
    val PurchaseDate: String
)
