package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Groups one program week's workout records; weekWorkoutsRecords carries the same ProgramWeekId
 * and UserAcceptedProgramId fields.
 */
data class WeekWorkout(
    val ProgramWeekId: Int,
    val ProgramId: Int,
    val UserAcceptedProgramId: Int,
    @SerializedName("WeekSequenceNumber") val weekSequenceNumber: Int,
    val IsActive: Boolean,
    @SerializedName("WeekWorkoutsRecords") val weekWorkoutsRecords: List<WeekWorkoutsRecord>

)
