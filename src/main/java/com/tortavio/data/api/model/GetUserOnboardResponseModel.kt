package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property names, or their SerializedName keys, match the server's JSON keys as written, misspellings
 * included, so renaming one without its key stops it from being filled. Nullable fields may be absent; lstChallenges defaults to null when
 * omitted.
 */
data class GetUserOnboardResponseModel(
    @SerializedName("ActvityLevel") val actvityLevel: Int?,
    @SerializedName("Calories") val calories: Int,
    @SerializedName("ContactMethod") var contactMethod: String?,
    @SerializedName("DateOfBirth") val dateOfBirth: String,
    @SerializedName("FitnessLevel") val fitnessLevel: Int,
    @SerializedName("Gender") val gender: Int,
    @SerializedName("GoalWeight") val goalWeight: String?,
    @SerializedName("Height") val height: String?,
    val IWantOpt1: Int?,
    @SerializedName("IWantOpt2") val iWantOpt2: Int?,
    @SerializedName("IsOnboarded") val isOnboarded: Boolean,
    @SerializedName("LoadWeight") val loadWeight: Int?,
    @SerializedName("OnboardingVideoThumnailUrl") val onboardingVideoThumnailUrl: String,
    @SerializedName("OnboardingVideoUrl") val onboardingVideoUrl: String,
    @SerializedName("OptionId") var optionId: String?,
    val OptionList: List<Option>,
    @SerializedName("PhoneNumber") var phoneNumber: String?,
    val UserId: Int,
    val UserType: String,
    @SerializedName("Weight") val weight: String?,
    val lstChallenges: List<ChallengeResponseModel>? = null
)
