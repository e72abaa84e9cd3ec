package com.tortavio.data.api.model

/**
 * TeamId is the only var, so it can be reassigned after construction; DeviceID alone may be null.
 */
data class RegistrationRequestModel(val BundleId:String,val DeviceID:String?,val DeviceType:String,val EmailId:String,val FirstName:String,val IsMailReceive:String
                                    ,val LastName:String,val Password:String,var TeamId:Int,val DeviceUID:String)
