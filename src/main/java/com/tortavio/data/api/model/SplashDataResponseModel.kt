package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * userOnBoradingInfo and suggestedTiles are non-null; either profile view model may be null, so
 * check both before use.
 */
data class SplashDataResponseModel (@SerializedName("UserOnBoradingInfo") val userOnBoradingInfo: OnboardingRequestModel,
                               @SerializedName("UserProfileVM") val userProfileVM: UserProfileResponseModel?,
                               @SerializedName("TrainerViewVM") val trainerViewVM: TrainerProfileResponseModel?,
                               @SerializedName("SuggestedTiles") val suggestedTiles: ArrayList<SuggestedTiles>)
