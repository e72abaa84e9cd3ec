package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Property names, or their SerializedName keys, follow the payload's field names, including the
 * misspelled thumbnail one.
 */
data class OnboardRegLogin(
    @SerializedName("OptionList") val optionList:ArrayList<Option>,
    val isOnBoarded:Boolean,
    val OnboardingVideoThumnailUrl:String,
    @SerializedName("OnboardingVideoUrl") val onboardingVideoUrl:String
)
