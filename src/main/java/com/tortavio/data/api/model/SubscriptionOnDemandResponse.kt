package com.tortavio.data.api.model

/**
 * Fields are all non-null, so each response entry must supply every key.
 */
data class SubscriptionOnDemandResponse(val Image:String,
                                        val Name:String,
                                        val OnDemandId:Int,
                                        val TeamId:Int,
                                        val Url:String)
