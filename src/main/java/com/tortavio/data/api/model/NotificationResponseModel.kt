package com.tortavio.data.api.model

/**
 * One page of notifications; CurrentPage and TotalPageCount drive further page requests.
 */
data class NotificationResponseModel(
    val CurrentPage: Int,
    val TotalCount: Int,
    val TotalPageCount: Int,
    val UserNotifications: List<UserNotification>
)
