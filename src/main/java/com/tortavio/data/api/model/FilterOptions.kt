/*
 * Holds a text and value pair mapped from the JSON keys Text and Value. It can be passed as a
 * Parcelable, with writeToParcel and the Parcel constructor using the same order of text, then
 * value.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterOptions(

    @SerializedName("Text")
    @Expose
    val text: String,

    @SerializedName("Value")
    @Expose
    val value: String,

    ): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterOptions> = object : Parcelable.Creator<FilterOptions> {
            override fun createFromParcel(`in`: Parcel): FilterOptions {
                return FilterOptions(`in`)
            }

            override fun newArray(size: Int): Array<FilterOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both strings are required, so !! throws if the parcel holds null in either position.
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
     * The order here must match the reads in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(value)
    }

}
