/*
 * Holds one filter decoded from JSON by Gson (Id, Name, Options) and makes it Parcelable.
 * writeToParcel writes the id, the name, the option count and then each option in turn. CREATOR
 * reads them back in that same order, building each option through FilterOptions.CREATOR, so the
 * two sides must stay in step.
 */
package com.tortavio.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterResponseModel(
    @Expose
    @SerializedName("Id")
    val id: Int,

    @Expose
    @SerializedName("Name")
    val name: String,

    @Expose
    @SerializedName("Options")
    val options: List<FilterOptions>


) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The size goes first so the reader knows how many option records follow; an empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(options.size)
        for (options in options) {
            options.writeToParcel(dest, 0)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterResponseModel> =
            object : Parcelable.Creator<FilterResponseModel> {
                override fun createFromParcel(source: Parcel) = FilterResponseModel(
                    source.readInt(),
                    source.readString()!!,
                    ArrayList<FilterOptions>().run {
                        var count = source.readInt()

                        while (count-- != 0) {
                            add(FilterOptions.CREATOR.createFromParcel(source))
                        }
                        this
                    }
                )

                override fun newArray(size: Int): Array<FilterResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
