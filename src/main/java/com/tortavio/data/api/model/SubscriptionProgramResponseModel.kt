/*
 * Gson model of a package's program entry. Only name is remapped, from "Name"; the other
 * properties read keys spelled as they are.
 */
package com.tortavio.data.api.model

import com.google.gson.annotations.SerializedName

data class SubscriptionProgramResponseModel(val Image: String,
                                            val IsProgram: Boolean,
                                            @SerializedName("Name") val name: String,
                                            val ProgramId: Int,
                                            val TeamId: Int)
