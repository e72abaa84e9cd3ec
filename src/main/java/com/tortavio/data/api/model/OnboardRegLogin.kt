package com.tortavio.data.api.model

import java.util.ArrayList

/**
 * Property names follow the payload's field names, including the misspelled thumbnail one.
 */
data class OnboardRegLogin(
    val OptionList:ArrayList<Option>,
    val isOnBoarded:Boolean,
    val OnboardingVideoThumnailUrl:String,
    val OnboardingVideoUrl:String
)
