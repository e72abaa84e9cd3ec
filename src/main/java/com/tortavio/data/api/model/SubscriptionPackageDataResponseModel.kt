/*
 * Holds one subscription package as Gson maps it: four nested records, one per package type, plus
 * a team id. TeamId has no @SerializedName, so it matches a JSON key spelled exactly TeamId.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPackageDataResponseModel(@SerializedName("MoveByMove") val moveByMove: SubscriptionMoveByMoveResponseModel,
                                                @SerializedName("OnDemand") val onDemand: SubscriptionOnDemandResponse,
                                                @SerializedName("Program") val program: SubscriptionProgramResponseModel,
                                                val TeamId: Int,
                                                @SerializedName("Transformation") val transformation: SubscriptionTransformationResponseModel)
