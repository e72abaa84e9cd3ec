/*
 * Carries a workout list query's search text, optional filters and page number as JSON.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only filter lacks a default, so callers must pass it, possibly null.
 */
data class WorkoutListRequestModel(
    @SerializedName("search") val search: String = "",
    @SerializedName("filter") val filter: List<FilterRequestModel>?,
    @SerializedName("page") val page: Int = 0
)
