package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property names, or their SerializedName keys, match the JSON keys exactly.
 */
data class OnboardingResponseModel(
    val IsUpdated:Boolean,
    @SerializedName("Calories") val calories:Double,
)
