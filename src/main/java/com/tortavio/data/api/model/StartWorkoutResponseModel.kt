package com.tortavio.data.api.model

/**
 * ProgramWeekWorkoutVM is typed List<Any>, so elements need casting before use.
 */
data class StartWorkoutResponseModel(val ExcercisesSetList:ArrayList<ExcercisesSet>,val ProgramWeekWorkoutVM:List<Any>)
