package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a record can be built with only some fields set. isCompleted is
 * the only var, and Image is nullable despite defaulting to empty.
 */
data class WeekWorkoutsRecord(
    val UserAcceptedProgramId: Int = 0,
    val ProgramWeekId: Int = 0,
    val ProgramChallengeId: Int = 0,
    @SerializedName("WorkoutChallengeId") val workoutChallengeId: Int = 0,
    @SerializedName("ProgramWeekWorkoutId") val programWeekWorkoutId: Int = 0,
    val WorkoutHashNumber: String = "",
    @SerializedName("WorkoutName") val workoutName: String = "",
    val workoutDuration : String = "",
    @SerializedName("IsCompleted") var isCompleted: Boolean = false,
    val isHeader : Boolean = false,
    val Image : String? = ""
)
