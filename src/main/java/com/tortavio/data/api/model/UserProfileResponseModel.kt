/*
 * Holds a user's profile as Gson reads it from JSON: account and name fields, follow counts, team
 * membership, body and fitness values, picture data, and an optional list of
 * ChallengeResponseModel entries.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class UserProfileResponseModel (
    val UserId:Int, val UserName:String?, val UserType:String,  @SerializedName("ProfileImageURL") val profileImageURL:String?, val FollowingCount:Int, val FollowerCount:Int, val UserBrief:String?, @SerializedName("FirstName") val firstName:String,
    @SerializedName("LastName") val lastName:String, @SerializedName("EmailId") val emailId:String, val Zipcode:String?, val PicBase64String:String?, val PicName:String?, val PicExtension:String?, val IsFollowByLoginUser:Boolean,
    val ZipcodeNotExist:Boolean, val TeamId:Int, @SerializedName("TeamName") val teamName:String, val TeamMemberCount:Int, val isJoinedTeam: Boolean, val IsDefaultTeam:Boolean, val Height:String, val Weight:String,
    val GoalWeight:String, val LoadWeight:Int, val Calorires:Int, val DateOfBirth:String, val ActvityLevel:Int, val IWantOpt1:Int, val IWantOpt2:Int, val FitnessLevel:String,
    val Gender:String, val lstChallenges:MutableList<ChallengeResponseModel>? = null
)
