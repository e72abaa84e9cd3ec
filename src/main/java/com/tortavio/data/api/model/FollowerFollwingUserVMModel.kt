/*
 * Holds a follower or following user profile, with Gson names on some fields, and makes it
 * Parcelable. writeToParcel writes every field in declaration order, and CREATOR reads them back
 * in that exact order. Adding, removing or reordering a field means changing both methods
 * together.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FollowerFollwingUserVMModel(
    val City: String? = "",
    val CredID: Int = 0,
    @SerializedName("FullName") val fullName: String = "",
    val HashTag: String = "",
    @SerializedName("ID") val id: Int = 0,
    @SerializedName("ImageUrl") val imageUrl: String = "",
    val IsVerifiedTrainer: Int = 0,
    val Specilaization: ArrayList<String> = ArrayList(),
    val State: String? = "",
    val Status: Int = 0,
    val TeamMemberCount: Int = 0,
    @SerializedName("TeamName") val teamName: String? = "",
    val TrainerTeamCount: Int = 0,
    val TrainerType: String = "",
    @SerializedName("UserType") val userType: String = "",
    var isFooter: Boolean = false

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(City)
            writeInt(CredID)
            writeString(fullName)
            writeString(HashTag)
            writeInt(id)
            writeString(imageUrl)
            writeInt(IsVerifiedTrainer)
            // The list is written as its size and then each entry, so a two-entry list ["Yoga",
            // "HIIT"] puts 2, "Yoga", "HIIT" into the parcel.
            writeInt(Specilaization.size)
            Specilaization.forEach {
                writeString(it)
            }
            writeString(State)
            writeInt(Status)
            writeInt(TeamMemberCount)
            writeString(teamName)
            writeInt(TrainerTeamCount)
            writeString(TrainerType)
            writeString(userType)
            // The flag is stored as 1 or 0 and restored by the != 0 check in createFromParcel, so
            // any nonzero value reads back as true.
            writeInt(if (isFooter) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowerFollwingUserVMModel> {
            override fun createFromParcel(parcel: Parcel): FollowerFollwingUserVMModel {
                // City, State and teamName are nullable and are read without !!, so a null written
                // for them comes back as null; every other string uses !! and throws if the parcel
                // holds null there.
                return FollowerFollwingUserVMModel(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    ArrayList<String>().run {
                        var count = parcel.readInt()
                        // Loops exactly count times, so a count of 0 gives an empty list.
                        while (count-- != 0) {
                            add(parcel.readString()!!)
                        }
                        this
                    },
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FollowerFollwingUserVMModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
