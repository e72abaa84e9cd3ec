package com.tortavio.data.api.model

/**
 * Program, workout, active and assignment lists share SuggestedProgramWorkout, so one item type
 * serves four home sections.
 */
data class HomeDataRequestModel (
    val SuggestedPrograms: ArrayList<SuggestedProgramWorkout>,
    val SuggestedNutrition: ArrayList<SuggestedNutrition>,
    val SuggestedWorkouts: ArrayList<SuggestedProgramWorkout>,
    val ActivePrograms: ArrayList<SuggestedProgramWorkout>,
    val myAssignment: ArrayList<SuggestedProgramWorkout>
)
