/*
 * Carries one required flag, isExpired, which has no default value.
 */
package com.tortavio.data.api.model

data class ValidateInAppPurchaseResponseModel(
    val isExpired: Boolean
)
