package com.tortavio.data.api.model

/**
 * Property names keep the exact casing and underscores of the payload keys, since no
 * serialized-name annotations are declared. FirstName, LastName, Email, TeamName and
 * ProfileImageUrl are var and can be reassigned in place; BioData is typed Any, so readers must
 * check its runtime type.
 */
data class UserDetail(
    val UserName: String,
    val UserType: String,
    var FirstName: String,
    var LastName: String,
    var Email: String,
    val UserId: Int,
    val TrainerId: Int,
    val TeamId: Int,
    var TeamName: String,
    val IsDefaultTeam: Boolean,
    var ProfileImageUrl: String,
    val TeamProfileUrl: String,
    val PendingChallengeCount: Int,
    val CompletedChallengeCount: Int,
    val NotificationCount: Int,
    val IsJoin_team_notification: Boolean,
    val IsTrainer_challenge_notification: Boolean,
    val IsFriend_challenge_notification: Boolean,
    val FollowingCount: Int,
    val FollowerCount: Int,
    val UserBrief: String,
    val isJoinedTeam: Boolean,
    val Zipcode:String,
    val BioData:Any,
    val DateofBirth:String,
    val ProgramActiveCount:Int,
    val IsPersonalTrainer:Boolean,
    val UserPersoanlTrainerCredId:Int,
    val OffLineChatCount:Int,
    val TeamPremiumpicUrl:String

)
