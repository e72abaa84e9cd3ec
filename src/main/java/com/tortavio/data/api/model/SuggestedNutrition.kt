/*
 * Holds a suggested nutrition entry that Gson reads from JSON and that is made Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, and Creator reads them back in that same
 * order.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestedNutrition(val TeamId: Int,
                              val NutritionId: Int,
                              @SerializedName("Url") val url: String?,
                              val Image: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(TeamId)
            writeInt(NutritionId)
            // writeString accepts null, so the nullable url and Image round-trip as null.
            writeString(url)
            writeString(Image)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

    }

    class Creator : Parcelable.Creator<SuggestedNutrition> {
        /**
         * Reads TeamId, NutritionId, url and Image in the order writeToParcel wrote them.
         * Reordering either side would silently swap values.
         */
        override fun createFromParcel(source: Parcel): SuggestedNutrition =
                SuggestedNutrition(source.readInt(), source.readInt(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<SuggestedNutrition?> = arrayOfNulls(size)

    }
}
