/*
 * Holds one page of exercise-library results as Gson reads them from the Exercises, TotalCount,
 * TotalPageCount and CurrentPage keys.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class ExerciseLibraryListModel(
    @SerializedName("Exercises")
    val exercises: List<ExerciseLibraryResponseModel>,
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("TotalPageCount")
    val totalPageCount: Int,
    @SerializedName("CurrentPage")
    val currentPage: Int
)
