/*
 * Holds one team record that Gson parses from JSON and lets it pass between Android components as
 * a Parcelable. Annotated properties map capitalized JSON keys to camel-case names, and the rest
 * rely on the property name matching the key exactly. writeToParcel writes the fifteen fields in
 * declaration order and Creator reads them back in that same order, so the two lists must change
 * together.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Team(

    @SerializedName("TeamId") val teamId: Int,

    val UniqueTeamId: Int,

    val CredTeamId: Int,

    @SerializedName("TeamName") val teamName: String,

    @SerializedName("ImagePicUrl") val imagePicUrl: String,

    val ImagePremiumUrl: String,

    val TeamMemberCount: Int,

    val Address: String,

    val City: String,

    val State: String,

    val Status: Int,

    val UserId: Int,

    val UserType: String,

    val lstTrainers: String,

    var isFooter : Boolean,

    ) : Parcelable {

    /**
     * No-argument constructor that fills every field with zero, an empty string or false.
     */
    constructor() : this(0, 0, 0, "", "", "", 0, "", "", "", 0, 0, "", "", false)

    // Parcelable implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(teamId)
        dest.writeInt(UniqueTeamId)
        dest.writeInt(CredTeamId)
        dest.writeString(teamName)
        dest.writeString(imagePicUrl)
        dest.writeString(ImagePremiumUrl)
        dest.writeInt(TeamMemberCount)
        dest.writeString(Address)
        dest.writeString(City)
        dest.writeString(State)
        dest.writeInt(Status)
        dest.writeInt(UserId)
        dest.writeString(UserType)
        dest.writeString(lstTrainers)
        // The boolean is written as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt(if (isFooter) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(dest: Parcel): Team {
            // Each read must line up with the write at the same position; every string read is
            // asserted non-null with !!, so a null string in the parcel throws here.
            return Team(
                dest.readInt(),
                dest.readInt(),
                dest.readInt(),
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                dest.readInt(),
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                dest.readInt(),
                dest.readInt(),
                dest.readString()!!,
                dest.readString()!!,
                dest.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Team> = Creator()
    }
}
