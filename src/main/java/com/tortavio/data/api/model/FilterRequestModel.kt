/*
 * Carries an Id and Value pair under those JSON keys, and both default to empty strings. The
 * Parcelable code writes id then value and reads them back in that order.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterRequestModel(

    @SerializedName("Id")
    val id: String = "",

    @SerializedName("Value")
    val value: String = "",

    ): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterRequestModel> = object : Parcelable.Creator<FilterRequestModel> {
            override fun createFromParcel(`in`: Parcel): FilterRequestModel {
                return FilterRequestModel(`in`)
            }

            override fun newArray(size: Int): Array<FilterRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The !! throws if a null string is read, although writeToParcel only writes the non-null
     * fields.
     */
    constructor(parcel: Parcel) : this(

        parcel.readString()!!,
        parcel.readString()!!,

        ) {

        // read all the elements from the parcel
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order without changing the constructor would swap id and value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
    }

}
