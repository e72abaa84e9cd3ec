package com.tortavio.data.api.model

/**
 * Property names keep the wire casing, mixed PascalCase and camelCase, so a JSON mapper that
 * matches by name binds them directly. Only lstChallenges is nullable with a default, so its
 * absence yields null.
 */
data class UserDetailsResponseModel(
    val Calories: Int,
    val ContactMethod: String,
    val EmailId: String,
    val FirstName: String,
    val FollowerCount: Int,
    val FollowingCount: Int,
    val GoalWeight: String,
    val IsDefaultTeam: Boolean,
    val IsFollowByLoginUser: Boolean,
    val LastName: String,
    val LoadWeight: Int,
    val OptionId: String,
    val OptionName: String,
    val PhoneNumber: String,
    val PicBase64String: String,
    val PicExtension: String,
    val PicName: String,
    val ProfileImageURL: String,
    val TeamId: Int,
    val TeamMemberCount: Int,
    val TeamName: String,
    val UserBrief: String,
    val UserId: Int,
    val UserName: String,
    val UserType: String,
    val Weight: String,
    val Zipcode: String,
    val ZipcodeNotExist: Boolean,
    val isJoinedTeam: Boolean,
    val isOnBoarded: Boolean,
    val lstChallenges: List<ChallengeResponseModel>? = null
)
