package com.tortavio.data.api.model

/**
 * Property names keep their capitalised spelling, presumably to match the response field names.
 * Each nested package section carries its own TeamId.
 */
data class SubscriptionPackageDataResponseModel(val MoveByMove: SubscriptionMoveByMoveResponseModel,
                                                val OnDemand: SubscriptionOnDemandResponse,
                                                val Program: SubscriptionProgramResponseModel,
                                                val TeamId: Int,
                                                val Transformation: SubscriptionTransformationResponseModel)
