/*
 * Pairs a user id with a user type for a request.
 */
package com.tortavio.data.api.model

data class MyTeamRequestModel(
    val UserId: Int,
    val UserType: String
)
