/*
 * Groups lists of suggested programs, nutrition and workouts, plus active programs and
 * assignments, which Gson maps by their SerializedName keys.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * myAssignment has no SerializedName, so Gson matches it only by the exact key myAssignment.
 */
data class HomeDataRequestModel (
    @SerializedName("SuggestedPrograms") val suggestedPrograms: ArrayList<SuggestedProgramWorkout>,
    @SerializedName("SuggestedNutrition") val suggestedNutrition: ArrayList<SuggestedNutrition>,
    @SerializedName("SuggestedWorkouts") val suggestedWorkouts: ArrayList<SuggestedProgramWorkout>,
    @SerializedName("ActivePrograms") val activePrograms: ArrayList<SuggestedProgramWorkout>,
    val myAssignment: ArrayList<SuggestedProgramWorkout>
)
