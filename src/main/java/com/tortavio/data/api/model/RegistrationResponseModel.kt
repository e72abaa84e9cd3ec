/*
 * Carries the registration reply: session token, user id and type, user details and onboarding
 * data.
 */
package com.tortavio.data.api.model

data class RegistrationResponseModel(val TokenId:String,val UserId:Int,val UserType:String,val UserDetail:UserDetail,val OnboardResponse:OnboardRegLogin)
