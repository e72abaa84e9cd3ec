/*
 * Holds a profile update: name, email, old and new passwords, user id and type, plus picture
 * fields that default to null.
 */
package com.tortavio.data.api.model

data class UpdateProfileRequestModel(
    val FirstName: String,
    val LastName: String,
    val EmailId: String,
    val NewPassword: String,
    val OldPassword: String,
    val PicBase64String: String? = null,
    val PicExtension: String? = null,
    val PicName: String? = null,
    val UserId: Int,
    val UserType: String
)
