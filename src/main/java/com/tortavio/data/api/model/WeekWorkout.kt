package com.tortavio.data.api.model

/**
 * Groups one program week's workout records; WeekWorkoutsRecords carries the same ProgramWeekId
 * and UserAcceptedProgramId fields.
 */
data class WeekWorkout(
    val ProgramWeekId: Int,
    val ProgramId: Int,
    val UserAcceptedProgramId: Int,
    val WeekSequenceNumber: Int,
    val IsActive: Boolean,
    val WeekWorkoutsRecords: List<WeekWorkoutsRecord>

)
