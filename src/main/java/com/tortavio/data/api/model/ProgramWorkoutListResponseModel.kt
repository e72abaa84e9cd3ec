/*
 * Gson-parsed page of programs or workouts, with paging counts.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list reads from either a Programs or a Workouts key.
 */
data class ProgramWorkoutListResponseModel(
    val CurrentPage: Int,
    val TotalCount: Int,
    @SerializedName("TotalPageCount") val totalPageCount: Int,

    @SerializedName(value = "Programs", alternate = ["Workouts"])
    @Expose
    val programsWorkouts: ArrayList<SuggestedProgramWorkout>

)
