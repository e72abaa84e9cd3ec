package com.tortavio.data.api.model

/**
 * Image, Name and Url are declared non-null here, unlike SuggestedNutrition, where Url and Image
 * may be null.
 */
data class SubscriptionTransformationResponseModel(val Image: String,
                                                   val Name: String,
                                                   val TeamId: Int,
                                                   val TransformationId: Int,
                                                   val Url: String)
