package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * url and Image default to empty strings when the JSON leaves them out.
 */
data class SuggestedTiles(
    val TeamId: Int,
    @SerializedName("TileId") val tileId: Int,
    val Name: String,
    @SerializedName("Url") val url: String = "",
    val Image: String = ""
)
