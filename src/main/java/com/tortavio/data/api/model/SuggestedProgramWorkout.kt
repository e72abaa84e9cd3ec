package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from either program or workout JSON: the alternate names let one class hold
 * both, with isWorkout and WorkoutType telling them apart.
 */
data class SuggestedProgramWorkout(
    @Expose
    @SerializedName(value = "DynamicProgramId",alternate = ["DynamicWorkoutId"])
    val Id: Int  = 0,
    val TeamId: Int = 0,
    @SerializedName(value = "ProgramId",alternate = ["WorkoutId"])
    val ProgramId: Int = 0,
    val Name: String = "",
    val Url: String? = "",
    val Image: String? = "",
    val Durations: String? = "",
    @SerializedName(value = "CategoryField",alternate = ["TrainingTargetZone"])
    val CategoryField: String? = "",
    val DifficultyLevel : String? = "",
    val Equipment: String? = null,
    var IsActiveProgram : Boolean = false,
    var isFooter : Boolean = false,
    var IsPaid : Boolean = false,
    var isWorkout : Boolean = false,
    var WorkoutType : Int = 0
): Parcelable {

    /**
     * Field order here must match the argument order in createFromParcel exactly, since a Parcel
     * stores values by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Id)
        parcel.writeInt(TeamId)
        parcel.writeInt(ProgramId)
        parcel.writeString(Name)
        parcel.writeString(Url)
        parcel.writeString(Image)
        parcel.writeString(Durations)
        parcel.writeString(CategoryField)
        parcel.writeString(DifficultyLevel)
        parcel.writeString(Equipment)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as "not zero".
        parcel.writeInt(if (IsActiveProgram) 1 else 0)
        parcel.writeInt(if (isFooter) 1 else 0)
        parcel.writeInt(if (IsPaid) 1 else 0)
        parcel.writeInt(if (isWorkout) 1 else 0)
        parcel.writeInt(WorkoutType)
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestedProgramWorkout> {
        /**
         * Name is non-null, so a null string read at that slot throws here; the other strings may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): SuggestedProgramWorkout {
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

        override fun newArray(size: Int): Array<SuggestedProgramWorkout?> {
            return arrayOfNulls(size)
        }
    }

}
