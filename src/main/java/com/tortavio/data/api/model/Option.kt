package com.tortavio.data.api.model

/**
 * TeamId defaults to null, so options without a team need no value.
 */
data class Option(
    val Id:Int,
    val Option:String,
    val TeamId:Int? = null
)
