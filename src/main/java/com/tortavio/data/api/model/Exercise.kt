/*
 * Holds one exercise record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Properties whose JSON key differs from the property name carry
 * SerializedName. writeToParcel and CREATOR.createFromParcel must handle the same fields, in the
 * same order and with the same types. Booleans are carried as ints.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Exercise(
    val AlternateExcerciseDescription: String?,
    val ChallengeExcerciseDescription: String,
    @SerializedName("ExcersiceDescription") val excersiceDescription: String?,
    val ExerciseId: Int,
    @SerializedName("ExerciseName") val exerciseName: String,
    val ExerciseThumnail: String?,
    val Index: String?,
    val IsAlternateExeciseName: Boolean,
    val IsFirstExecise: Boolean,
    val Reps: Int,
    @SerializedName("VedioLink") val vedioLink: String,
    val WeightForMan: String?,
    val WeightForManDB: Int,
    val WeightForWoman: String?,
    val WeightForWomanDB: Int
) : Parcelable {

    /**
     * The write order here is the parcel layout; adding, removing or reordering a property means
     * changing createFromParcel identically, or every later read takes the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AlternateExcerciseDescription)
        parcel.writeString(ChallengeExcerciseDescription)
        parcel.writeString(excersiceDescription)
        parcel.writeInt(ExerciseId)
        parcel.writeString(exerciseName)
        parcel.writeString(ExerciseThumnail)
        parcel.writeString(Index)
        // True is written as 1 and false as 0, and createFromParcel turns any nonzero int back
        // into true.
        parcel.writeInt(if (IsAlternateExeciseName) 1 else 0)
        parcel.writeInt(if (IsFirstExecise) 1 else 0)
        parcel.writeInt(Reps)
        parcel.writeString(vedioLink)
        parcel.writeString(WeightForMan)
        parcel.writeInt(WeightForManDB)
        parcel.writeString(WeightForWoman)
        parcel.writeInt(WeightForWomanDB)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel): Exercise {
            // The three !! reads match the non-null ChallengeExcerciseDescription, exerciseName
            // and vedioLink properties; a null string in those slots throws NullPointerException.
            return Exercise(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }
}
