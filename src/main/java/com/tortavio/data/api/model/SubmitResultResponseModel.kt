package com.tortavio.data.api.model

/**
 * Property names must match response keys, including the lowercase "completed".
 */
data class SubmitResultResponseModel(val IsAllWeekWorkoutcompleted:Boolean,
                                     val MessageStreamId:Int,
                                     val TotalPendingChallenges:Int,
                                     val UserChallengeId:Int)
