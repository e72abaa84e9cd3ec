package com.tortavio.data.api.model

/**
 * Property names match the server's JSON keys as written, misspellings included, so renaming one
 * stops it from being filled. Nullable fields may be absent; lstChallenges defaults to null when
 * omitted.
 */
data class GetUserOnboardResponseModel(
    val ActvityLevel: Int?,
    val Calories: Int,
    var ContactMethod: String?,
    val DateOfBirth: String,
    val FitnessLevel: Int,
    val Gender: Int,
    val GoalWeight: String?,
    val Height: String?,
    val IWantOpt1: Int?,
    val IWantOpt2: Int?,
    val IsOnboarded: Boolean,
    val LoadWeight: Int?,
    val OnboardingVideoThumnailUrl: String,
    val OnboardingVideoUrl: String,
    var OptionId: String?,
    val OptionList: List<Option>,
    var PhoneNumber: String?,
    val UserId: Int,
    val UserType: String,
    val Weight: String?,
    val lstChallenges: List<ChallengeResponseModel>? = null
)
