/*
 * Holds the server's reply to a result submission, with ids and a pending-challenge count.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON key to a property whose name starts in lowercase.
 */
data class SubmitResultResponseModel(@SerializedName("IsAllWeekWorkoutcompleted") val isAllWeekWorkoutcompleted:Boolean,
                                     val MessageStreamId:Int,
                                     val TotalPendingChallenges:Int,
                                     val UserChallengeId:Int)
