/*
 * Plain data class holding an email and a BundleId, with no parceling.
 */
package com.tortavio.data.api.model

data class ForgotPasswordRequestModel(

    val email: String,
    val BundleId: String

)
