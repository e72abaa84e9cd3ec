/*
 * Describes one on-demand subscription item with its image, team and Url.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills name from the JSON key Name; the other properties bind by identical names.
 */
data class SubscriptionOnDemandResponse(val Image:String,
                                        @SerializedName("Name") val name:String,
                                        val OnDemandId:Int,
                                        val TeamId:Int,
                                        val Url:String)
