/*
 * Holds one page of user notifications; CurrentPage and TotalCount use their own names as JSON
 * keys, while the other fields are remapped.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class NotificationResponseModel(
    val CurrentPage: Int,
    val TotalCount: Int,
    @SerializedName("TotalPageCount") val totalPageCount: Int,
    @SerializedName("UserNotifications") val userNotifications: List<UserNotification>
)
