package com.tortavio.data.api.model

/**
 * Property names match the service's JSON keys exactly, so renaming one breaks mapping. Only
 * TrainerImageURL is nullable; every other field must be present and typed as declared.
 */
data class TrainerProfileResponseModel(
    val BioData: BioData,
    val EmailId: String,
    val FirstName: String,
    val FollowerCount: Int,
    val FollowingCount: Int,
    val HashTag: String,
    val IsDefaultTeam: Boolean,
    val IsFollowByLoginUser: Boolean,
    val IsJoinTeam: Boolean,
    val IsMyTeam: Boolean,
    val IsVerifiedTrainer: Int,
    val LastName: String,
    val TeamId: Int,
    val TeamMemberCount: Int,
    val TeamName: String,
    val TrainerId: Int,
    val TrainerImageURL: String?,
    val TrainerName: String,
    val TrainerType: String
)
