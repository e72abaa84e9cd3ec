package com.tortavio.data.api.model

/**
 * UserOnBoradingInfo and SuggestedTiles are non-null; either profile view model may be null, so
 * check both before use.
 */
data class SplashDataResponseModel (val UserOnBoradingInfo: OnboardingRequestModel,
                               val UserProfileVM: UserProfileResponseModel?,
                               val TrainerViewVM: TrainerProfileResponseModel?,
                               val SuggestedTiles: ArrayList<SuggestedTiles>)
