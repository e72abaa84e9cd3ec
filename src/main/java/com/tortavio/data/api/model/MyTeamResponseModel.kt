/*
 * Holds one page of follower users; Gson reads the TotalCount and TotalPageCount keys into
 * camel-case properties.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class MyTeamResponseModel(
    val CurrentPage: Int,
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("TotalPageCount") val totalPageCount: Int,
    val followerFollwingUserVMs: List<FollowerFollwingUserVMModel>
)
