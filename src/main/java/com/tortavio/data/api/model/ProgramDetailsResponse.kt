package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property names, or their SerializedName keys, including the spelling of Strenght, must match
 * the response keys or Gson leaves those fields unset; Height and Width arrive as strings, not numbers.
 */
data class ProgramDetailsResponse(
    val ProgramId: Int,
    @SerializedName("ProgramName") val programName: String,
    @SerializedName("DifficultyLevel") val difficultyLevel: String,
    val ProgramType: String,
    val Strenght: Int,
    val ProgramDescription: String,
    @SerializedName("WeekWorkouts") val weekWorkouts:List<WeekWorkout>,
    val CreatedByTrainerId:Int,
    val CreatedByTrainerName:String,
    val CreatedByProfilePic:String,
    val CreatedByUserType:String,
    @SerializedName("Description") val description:String,
    @SerializedName("ProgramDuration") val programDuration:String,
    val ProgramWorkouts:String,
    val IsShowChallengeFriendToUser:Boolean,
    val ProgramImageUrl:String,
    val Height:String,
    val Width:String,
    val IsSubscription: Boolean,
    val ProgramLink: String,
    val IsPaid: Boolean,
    val isActiveProgram: Boolean
)
