/*
 * Generic API reply envelope holding a Status flag, a Message and a payload of type T that stays
 * null when absent.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommonResponseModel<T> {
    @Expose
    @SerializedName("Response")
    var response: T? = null

    @Expose
    @SerializedName("Status")
    var status: Boolean = false

    @Expose
    @SerializedName("Message")
    var message: String = ""

}
