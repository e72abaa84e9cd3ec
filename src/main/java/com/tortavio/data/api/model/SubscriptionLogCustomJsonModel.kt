/*
 * Bundles the details recorded for a subscription log entry.
 */
package com.tortavio.data.api.model

/**
 * isExpired is nullable, so expiry state may be absent.
 */
data class SubscriptionLogCustomJsonModel(val action:String,val customString:String,val isFromProgramORWorkout:String,val isExpired:Boolean?,val purchaseDate:String)
