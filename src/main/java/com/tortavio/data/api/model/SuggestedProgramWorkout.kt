/*
 * Holds one suggested program or workout that Gson parses and that Android can pass in a Parcel.
 * writeToParcel writes every field in constructor order. CREATOR.createFromParcel reads them back
 * in that same order straight into the constructor, so the two lists must always change together.
 * Booleans travel as ints.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from either program or workout JSON: the alternate names let one class hold
 * both, with isWorkout and workoutType telling them apart.
 */
data class SuggestedProgramWorkout(
    @Expose
    @SerializedName(value = "DynamicProgramId",alternate = ["DynamicWorkoutId"])
    val Id: Int  = 0,
    val TeamId: Int = 0,
    @SerializedName(value = "ProgramId",alternate = ["WorkoutId"])
    val programId: Int = 0,
    @SerializedName("Name") val name: String = "",
    val Url: String? = "",
    val Image: String? = "",
    @SerializedName("Durations") val durations: String? = "",
    @SerializedName(value = "CategoryField",alternate = ["TrainingTargetZone"])
    val CategoryField: String? = "",
    @SerializedName("DifficultyLevel") val difficultyLevel : String? = "",
    val Equipment: String? = null,
    @SerializedName("IsActiveProgram") var isActiveProgram : Boolean = false,
    var isFooter : Boolean = false,
    @SerializedName("IsPaid") var isPaid : Boolean = false,
    var isWorkout : Boolean = false,
    @SerializedName("WorkoutType") var workoutType : Int = 0
): Parcelable {

    /**
     * Any field added, removed or moved here without the same change in createFromParcel shifts
     * every later read onto the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Id)
        parcel.writeInt(TeamId)
        parcel.writeInt(programId)
        parcel.writeString(name)
        parcel.writeString(Url)
        parcel.writeString(Image)
        parcel.writeString(durations)
        parcel.writeString(CategoryField)
        parcel.writeString(difficultyLevel)
        parcel.writeString(Equipment)
        // Each flag is written as 1 or 0, and the reader turns any nonzero int into true. For
        // example, isPaid true writes 1 and reads back as 1 != 0, which is true.
        parcel.writeInt(if (isActiveProgram) 1 else 0)
        parcel.writeInt(if (isFooter) 1 else 0)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (isWorkout) 1 else 0)
        parcel.writeInt(workoutType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the class's static CREATOR field, which this named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<SuggestedProgramWorkout> {
        /**
         * name is non-null, so a null string read at that slot throws here; the other strings may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): SuggestedProgramWorkout {
            // Arguments are positional and follow the write order: three ints, seven strings, four
            // flags, then workoutType.
            return SuggestedProgramWorkout(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Parcel fills the returned array of nulls; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<SuggestedProgramWorkout?> {
            return arrayOfNulls(size)
        }
    }

}
