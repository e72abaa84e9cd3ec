/*
 * Gson model of a package's transformation entry. Only name is remapped, from "Name"; Image,
 * TeamId, TransformationId and Url read keys spelled as they are.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class SubscriptionTransformationResponseModel(val Image: String,
                                                   @SerializedName("Name") val name: String,
                                                   val TeamId: Int,
                                                   val TransformationId: Int,
                                                   val Url: String)
