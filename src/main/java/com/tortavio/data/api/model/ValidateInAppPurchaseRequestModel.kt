/*
 * Groups device type, package name, subscription id and purchase token into one request body.
 */
package com.tortavio.data.api.model

data class ValidateInAppPurchaseRequestModel(
    val deviceType: String,
    val packageName: String,
    val subscriptionId: String,
    val token: String
)
