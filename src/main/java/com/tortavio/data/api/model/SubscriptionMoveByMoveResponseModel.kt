/*
 * Describes one move-by-move subscription item as read from JSON.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only Name is remapped, to the lowercase property; the other keys bind to identically named
 * properties.
 */
data class SubscriptionMoveByMoveResponseModel(val Image:String,
                                               val IsMoveByMove: Boolean,
                                               val MoveByMoveId:Int,
                                               @SerializedName("Name") val name:String,
                                               val TeamId:Int)
