package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property names, or their SerializedName keys, match the service's JSON keys exactly, so renaming one
 * without its key breaks mapping. Only trainerImageURL is nullable; every other field must be present and typed as declared.
 */
data class TrainerProfileResponseModel(
    val BioData: BioData,
    @SerializedName("EmailId") val emailId: String,
    @SerializedName("FirstName") val firstName: String,
    val FollowerCount: Int,
    val FollowingCount: Int,
    val HashTag: String,
    val IsDefaultTeam: Boolean,
    val IsFollowByLoginUser: Boolean,
    val IsJoinTeam: Boolean,
    val IsMyTeam: Boolean,
    val IsVerifiedTrainer: Int,
    @SerializedName("LastName") val lastName: String,
    val TeamId: Int,
    val TeamMemberCount: Int,
    val TeamName: String,
    val TrainerId: Int,
    @SerializedName("TrainerImageURL") val trainerImageURL: String?,
    val TrainerName: String,
    val TrainerType: String
)
