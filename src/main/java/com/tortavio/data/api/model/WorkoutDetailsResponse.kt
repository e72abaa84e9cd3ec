package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property names, or their SerializedName keys, match the JSON keys exactly, including the spellings
 * Strenght and Excercises. Renaming a property without its key silently leaves it unfilled. VariableValue and VariableUnit are typed Any, so callers must check their runtime type
 * before use.
 */
data class WorkoutDetailsResponse(
    val ChallengeId: Int,
    @SerializedName("ChallengeName") val challengeName: String,
    @SerializedName("DifficultyLevel") val difficultyLevel: String,
    val ChallengeType: String,
    @SerializedName("Equipment") val equipment: String,
    val TargetZone: String,
    val TempTargetZone: String,
    val TempEquipments: String,
    val Strenght: Int,
    val ResultUnit: String,
    val ChallengeDescription: String,
    @SerializedName("Excercises") val excercises: ArrayList<Excercise>,
    val VariableValue: Any,
    val ChallengeSubTypeId: Int,
    val VariableUnit: Any,
    val CreatedByTrainerId: Int,
    val CreatedByTrainerName: String,
    val CreatedByProfilePic: String,
    val CreatedByUserType: String,
    @SerializedName("Description") val description: String,
    val IsShowChallengeFriendToUser: Boolean,
    @SerializedName("ChallengeDuration") val challengeDuration: String,
    val ChallengeDetail: String,
    val IsWellness: Boolean,
    val PersonalBestResult: String,
    val LatestResult: String,
    val IsSubscription: Boolean,
    val ChallengeLink: String,
    val IsPaid: Boolean,
    @SerializedName("WorkoutType") val workoutType: Int
)
