/*
 * Models one user notification as a Gson-mapped record: most properties take their JSON key
 * straight from the property name, while UserID and UserType are read into lowercase properties
 * through @SerializedName.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor. The last five
 * properties are mostly vars, so they can be changed after creation, and the nullable ones start
 * as null to mean "not set".
 */
data class UserNotification(

    val ChallengeToFriendId: Int = 0,
    val CreatedNotificationUtcDateTime: String ="",
    val DevicesTokenID: String = "",
    val ImageURL: String = "",
    val IsActive: Boolean = false,
    val IsFriendChallenge: Boolean = false,
    val IsOnBoarding: Boolean =false,
    val IsRead: Boolean=false,
    val IsRemove: Boolean= false,
    val NotificationMessage: String= "",
    val NotificationType: String="",
    val ReceiverCredID: Int= 0,
    val SenderCredID: Int=0,
    val SenderEmailID: String="",
    val SenderUserName: String="",
    val Status: Boolean=false,
    val TargetPostID: Int= 0,
    val TeamName: String= "",
    val TokenDevicesID: String= "",
    val TotalCount: Int=0,
    val UserDetails: String= "",
    @SerializedName("UserID") val userID: Int=0,
    val UserNotificationID: Int=0,
    val UserNotificationType: Int=0,
    @SerializedName("UserType") val userType: String=""  ,

var isFooter : Boolean = false,
    var isWorkout : Boolean?=null,
    var challengeId : Int?=null,
    val isPaid: Boolean? =null,
    var isProgramActive : Boolean = false,
)
