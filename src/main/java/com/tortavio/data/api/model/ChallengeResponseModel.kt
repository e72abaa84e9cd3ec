/*
 * Describes a challenge record that is read from JSON through Gson and made Parcelable so Android
 * components can pass it to each other. A Parcel is read in sequence, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order. CREATOR links the two for the
 * framework.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeResponseModel (
        var TrainerAssignedChallengeId: Int = 0,

        @SerializedName("ChallengeName") var challengeName: String,

        @SerializedName("StartDate") var startDate: String,

        @SerializedName("EndDate") var endDate: String,

        var InsertDate: String,

        var DispalayStartDate: String,

        var DisplayEndDate: String,

        var UserId: Int? = null,

        var StartWeight: Int = 0,

        var EndWeight: Int = 0,

        var ChallengeParticipantId: Int = 0,

        @SerializedName("WeightLoss") var weightLoss: Double = 0.0,

        var IsActive: Boolean = false
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. For UserId, a presence flag
     * of 0 gives null and no further value is read.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readInt() != 0
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(TrainerAssignedChallengeId)
        writeString(challengeName)
        writeString(startDate)
        writeString(endDate)
        writeString(InsertDate)
        writeString(DispalayStartDate)
        writeString(DisplayEndDate)
        // Presence flag first, then the value when set
        if (UserId != null) {
            writeInt(1)
            writeInt(UserId!!)
        } else {
            writeInt(0)
        }
        writeInt(StartWeight)
        writeInt(EndWeight)
        writeInt(ChallengeParticipantId)
        writeDouble(weightLoss)
        // The Boolean is written as an Int, 1 for true and 0 for false, which matches the != 0
        // check in the constructor.
        writeInt((if (IsActive) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeResponseModel> = object : Parcelable.Creator<ChallengeResponseModel> {
            override fun createFromParcel(source: Parcel): ChallengeResponseModel = ChallengeResponseModel(source)
            override fun newArray(size: Int): Array<ChallengeResponseModel?> = arrayOfNulls(size)
        }
    }
}
