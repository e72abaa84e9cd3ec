package com.tortavio.data.api.model

/**
 * The misspelled followerFollwingUserVMs name is kept as is; renaming it breaks key matching.
 */
data class MyTeamResponseModel(
    val CurrentPage: Int,
    val TotalCount: Int,
    val TotalPageCount: Int,
    val followerFollwingUserVMs: List<FollowerFollwingUserVMModel>
)
