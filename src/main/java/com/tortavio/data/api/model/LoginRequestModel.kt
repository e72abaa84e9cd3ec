/*
 * Holds login credentials and device details; only DeviceID may be null.
 */
package com.tortavio.data.api.model

data class LoginRequestModel(
    val UserName: String,
    val Password: String,
    val BundleId: String,
    val DeviceID: String?,
    val DeviceType: String,
    val rememberMe: Boolean,
    val DeviceUID: String
)
