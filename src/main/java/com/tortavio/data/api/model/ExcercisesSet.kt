/*
 * Carries one set of an exercise, read from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel and the constructor that CREATOR calls must walk the fields in the
 * same order, with booleans stored as 1 or 0 ints.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExcercisesSet(
    val AutoCountDown: Boolean?,
    val Description: String,
    @SerializedName("Exercise") val exercise: Exercise,
    val IsAutoCountDown: Boolean,
    @SerializedName("IsRestType") val isRestType: Boolean,
    @SerializedName("RestTime") val restTime: String,
    @SerializedName("SetReps") val setReps: Int,
    @SerializedName("SetResult") val setResult: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag followed by the value when AutoCountDown is not null
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()!!,
        com.tortavio.data.api.model.Exercise.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Example: false writes 1 then 0, and null writes only 0, so the reader takes a second
            // int only after a nonzero flag.
            if (AutoCountDown != null) {
                writeInt(1)
                AutoCountDown?.let { writeInt(if (it) 1 else 0) }
            } else {
                writeInt(0)
            }
            writeString(Description)
            // The nested exercise is written inline, so its values sit between Description and
            // IsAutoCountDown and must be read back at that point.
            this@ExcercisesSet.exercise.writeToParcel(this, 0)
            writeInt(if (IsAutoCountDown) 1 else 0)
            writeInt(if (isRestType) 1 else 0)
            writeString(restTime)
            writeInt(setReps)
            writeString(setResult)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<ExcercisesSet> {
        override fun createFromParcel(parcel: Parcel): ExcercisesSet {
            return ExcercisesSet(parcel)
        }

        override fun newArray(size: Int): Array<ExcercisesSet?> {
            return arrayOfNulls(size)
        }
    }
}
