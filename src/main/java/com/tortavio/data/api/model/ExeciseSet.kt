/*
 * Plain set record for Gson, with AutoCountDown typed Any where ExcercisesSet uses Boolean?.
 */
package com.tortavio.data.api.model

data class ExeciseSet(
    val IsRestType: Boolean,
    val SetResult: String,
    val RestTime: String,
    val SetReps: Int,
    val Description: String,
    val AutoCountDown:Any,
    val IsAutoCountDown:Boolean,
)
