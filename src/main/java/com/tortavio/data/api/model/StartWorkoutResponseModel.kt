/*
 * Models the reply to starting a workout: exercise sets plus a week-workout list.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only the set list is read from a differently named JSON key, ExcercisesSetList.
 */
data class StartWorkoutResponseModel(@SerializedName("ExcercisesSetList") val excercisesSetList:ArrayList<ExcercisesSet>,val ProgramWeekWorkoutVM:List<Any>)
