/*
 * One Gson-mapped option with an id and text; TeamId may be null.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("Id") val id:Int,
    @SerializedName("Option") val option:String,
    val TeamId:Int? = null
)
