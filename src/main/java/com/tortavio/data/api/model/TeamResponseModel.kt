package com.tortavio.data.api.model

/**
 * Teams holds one page of results; CurrentPage and TotalPageCount describe the paging.
 */
data class TeamResponseModel(

    val Teams: List<Team>,

    val IsJoinDefaultTeam: Boolean,

    val IsJoinTeam: Boolean,

    val isMoreFlag: Boolean,

    val TotalCount: Int,

    val TotalPageCount: Int,

    val CurrentPage: Int
)
