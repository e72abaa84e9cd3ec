/*
 * Pairs a nullable user id with a nullable user type.
 */
package com.tortavio.data.api.model

/**
 * Either field may be null; nothing here requires them set.
 */
data class UserDetailsRequestModel(
    val UserId: Int?,
    val UserType: String?
)
