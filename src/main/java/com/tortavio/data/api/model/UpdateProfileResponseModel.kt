/*
 * Holds the profile returned after an update: every field of the update request, plus follower and
 * following counts, team details, an image URL, a user name and zipcode status.
 */
package com.tortavio.data.api.model

/**
 * No property here is nullable or has a default, and UserBrief is typed Any.
 */
data class UpdateProfileResponseModel(
    val EmailId: String,
    val FirstName: String,
    val FollowerCount: Int,
    val FollowingCount: Int,
    val IsDefaultTeam: Boolean,
    val IsFollowByLoginUser: Boolean,
    val LastName: String,
    val NewPassword: String,
    val OldPassword: String,
    val PicBase64String: String,
    val PicExtension: String,
    val PicName: String,
    val ProfileImageURL: String,
    val TeamId: Int,
    val TeamMemberCount: Int,
    val UserBrief: Any,
    val UserId: Int,
    val UserName: String,
    val UserType: String,
    val Zipcode: String,
    val ZipcodeNotExist: Boolean,
    val isJoinedTeam: Boolean
)
