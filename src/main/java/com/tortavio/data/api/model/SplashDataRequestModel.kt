/*
 * Request body with a user's id and type, both required and non-null.
 */
package com.tortavio.data.api.model

data class SplashDataRequestModel(val UserId:Int,val UserType:String)
