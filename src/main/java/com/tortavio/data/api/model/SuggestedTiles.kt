package com.tortavio.data.api.model

/**
 * Url and Image default to empty strings when the JSON leaves them out.
 */
data class SuggestedTiles(
    val TeamId: Int,
    val TileId: Int,
    val Name: String,
    val Url: String = "",
    val Image: String = ""
)
