package com.tortavio.data.api.model

/**
 * Property names match the JSON keys exactly, since no SerializedName annotations rename them.
 */
data class OnboardingResponseModel(
    val IsUpdated:Boolean,
    val Calories:Double,
)
