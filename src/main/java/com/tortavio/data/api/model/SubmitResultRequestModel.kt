/*
 * Carries the fields sent when a challenge or program workout result is submitted. Callers must
 * supply ChallengeId, IsProgram, ProgramWeekWorkoutId and UserId, since those have no defaults.
 */
package com.tortavio.data.api.model

/**
 * Most flags are strings defaulting to "false" while IsProgram is a real Boolean, so they
 * serialize as different JSON types.
 */
data class SubmitResultRequestModel(val ChallengeId:String,
                                    val FractionValue:String = "",
                                    val IsGlobal:String = "false",
                                    val IsImageVideo:String = "false",
                                    val IsNewsFeed:String = "false",
                                    val IsProgram:Boolean,
                                    val IsTextImageVideo:String = "false",
                                    val MessageText:String = "",
                                    val ProgramWeekWorkoutId:Int,
                                    val ResultValue:String = "",
                                    val UserId:String)
