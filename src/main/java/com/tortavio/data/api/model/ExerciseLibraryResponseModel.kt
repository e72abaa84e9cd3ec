/*
 * Holds one exercise library entry as Gson maps it from JSON keys named in @SerializedName, and
 * lets it travel between Android components as a Parcelable. writeToParcel writes the fields in
 * one fixed order, and the Parcel constructor reads them back in that same order. CREATOR connects
 * the two directions, so every field added or moved must change all three places together.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExerciseLibraryResponseModel(

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("VedioLink")
    val vedioLink: String? = null,

    @SerializedName("IsActive")
    val isActive: Boolean = false,

    @SerializedName("Index")
    val index: String? = null,

    @SerializedName("AlternateExeciseName")
    val alternateExeciseName: String? = null,

    @SerializedName("ExerciseType")
    val exerciseType: Int = 0,

    @SerializedName("CEARocordId")
    val cEARocordId: Int = 0,

    @SerializedName("SelectedExeciseType")
    val selectedExeciseType: String? = null,

    @SerializedName("TrainerId")
    val trainerId: String = "",

    @SerializedName("ExeciseSetRecords")
    val execiseSetRecords: String? = null,

    @SerializedName("TotalCount")
    val totalCount: Int = 0,

    @SerializedName("SelectedEquipment")
    val selectedEquipment: String? = null,

    @SerializedName("IsSetFirstExecise")
    val isSetFirstExecise: Boolean = false,

    @SerializedName("IsAlternateExeciseName")
    val isAlternateExeciseName: Boolean = false,

    @SerializedName("V720pUrl")
    val videoUrl: String = "",

    @SerializedName("ExerciseId")
    val exerciseId: Int = 0,

    @SerializedName("ExerciseThumnail")
    val exerciseThumnail: String? = null,

    @SerializedName("IsOnboarding")
    val isOnboarding: Boolean = false,

    @SerializedName("ExerciseName")
    val exerciseName: String? = null,

    @SerializedName("SelectedTraingZone")
    val selectedTraingZone: String? = null,

    var isFooter: Boolean = false,

): Parcelable {
    // Android finds CREATOR by name through reflection when it unparcels this type, so it must
    // stay a static field, which @JvmField provides.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseLibraryResponseModel> =
            object : Parcelable.Creator<ExerciseLibraryResponseModel> {
                override fun createFromParcel(
                    `in`: Parcel
                ): ExerciseLibraryResponseModel {
                    // Rebuilds the object with the Parcel constructor, which reads the data from
                    // the parcel's current position.
                    return ExerciseLibraryResponseModel(
                        `in`
                    )
                }

                // Gives back a typed array of the requested size with every slot null, for the
                // framework to fill.
                override fun newArray(size: Int): Array<ExerciseLibraryResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // Reads by position only, because a Parcel holds no field names. The reads must match
    // writeToParcel one for one. For example, the ninth read is trainerId, so if one writeInt is
    // left out before it, every later value is read as the wrong field. The !! on trainerId and on
    // videoUrl throws if a null string sits at those positions.
    constructor(parcel: Parcel) : this(

        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,

    ) {

        // read all the elements from the parcel
    }

    // Returns 0 because none of the fields are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each field is written at the position where the Parcel constructor reads it, with nullable
    // strings passed as they are.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(vedioLink)
        // Parcel has no boolean call here, so true is written as 1 and false as 0, and the
        // constructor turns it back with readInt() != 0.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(index)
        dest.writeString(alternateExeciseName)
        dest.writeInt(exerciseType)
        dest.writeInt(cEARocordId)
        dest.writeString(selectedExeciseType)
        dest.writeString(trainerId)
        dest.writeString(execiseSetRecords)
        dest.writeInt(totalCount)
        dest.writeString(selectedEquipment)
        dest.writeInt(if (isSetFirstExecise) 1 else 0)
        dest.writeInt(if (isAlternateExeciseName) 1 else 0)
        dest.writeString(videoUrl)
        dest.writeInt(exerciseId)
        dest.writeString(exerciseThumnail)
        dest.writeInt(if (isOnboarding) 1 else 0)
        dest.writeString(exerciseName)
        dest.writeString(selectedTraingZone)
        // isFooter is written last to match the final read. It has no @SerializedName and, unlike
        // every other field, is a var.
        dest.writeInt(if (isFooter) 1 else 0)
    }

}
