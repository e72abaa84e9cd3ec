/*
 * Holds one body-measurement record that Gson builds from JSON. Capitalized JSON keys map to
 * camelCase properties through @SerializedName, and properties without the annotation use their
 * declared names as keys.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every measurement is a whole number. DeleteDate is typed Any, so whatever JSON value arrives
 * there is kept without a fixed type.
 */
data class BodyStateResponseModel (
    @SerializedName("BodyFat") val bodyFat: Int,
    @SerializedName("Chest") val chest: Int,
    val DeleteDate: Any,
    val InsertDate: String,
    val IsDeleted: Boolean,
    @SerializedName("LeftBicep") val leftBicep: Int,
    @SerializedName("LeftCalf") val leftCalf: Int,
    @SerializedName("LeftThigh") val leftThigh: Int,
    @SerializedName("MuscleMass") val muscleMass: Int,
    @SerializedName("Neck") val neck: Int,
    @SerializedName("RightBicep") val rightBicep: Int,
    @SerializedName("RightCalf") val rightCalf: Int,
    @SerializedName("RightThigh") val rightThigh: Int,
    @SerializedName("Shoulder") val shoulder: Int,
    val UserBodyStateId: Int,
    val UserId: Int,
    val UserType: String,
    @SerializedName("Waist") val waist: Int
)
