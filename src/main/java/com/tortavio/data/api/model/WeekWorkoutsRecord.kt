package com.tortavio.data.api.model

/**
 * Every field has a default, so a record can be built with only some fields set. IsCompleted is
 * the only var, and Image is nullable despite defaulting to empty.
 */
data class WeekWorkoutsRecord(
    val UserAcceptedProgramId: Int = 0,
    val ProgramWeekId: Int = 0,
    val ProgramChallengeId: Int = 0,
    val WorkoutChallengeId: Int = 0,
    val ProgramWeekWorkoutId: Int = 0,
    val WorkoutHashNumber: String = "",
    val WorkoutName: String = "",
    val workoutDuration : String = "",
    var IsCompleted: Boolean = false,
    val isHeader : Boolean = false,
    val Image : String? = ""
)
