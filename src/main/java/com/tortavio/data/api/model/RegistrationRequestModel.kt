package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * teamId is the only var, so it can be reassigned after construction; DeviceID alone may be null.
 */
data class RegistrationRequestModel(val BundleId:String,val DeviceID:String?,val DeviceType:String,val EmailId:String,val FirstName:String,val IsMailReceive:String
                                    ,val LastName:String,val Password:String,@SerializedName("TeamId") var teamId:Int,val DeviceUID:String)
