/*
 * Copies profile fields from a splash response into the stored login data and saves it again. The
 * stored user type picks the source: "trainer" reads trainerViewVM, and any other value reads
 * userProfileVM, which alone sets the team name. A new image URL replaces the old one only when it
 * is not null. Nothing is saved when no login data or no user detail is stored.
 */
package com.tortavio.util.extensions

import android.content.Context

import com.google.gson.Gson
import com.tortavio.data.api.model.SplashDataResponseModel
import com.tortavio.util.FitcomPrefManager

fun Context.updateUserDetailsPrefs(response: SplashDataResponseModel) {
    val loginResponseModel = FitcomPrefManager.getInstance(this)?.getUserData()
    loginResponseModel?.let { loginResponse ->
        loginResponse.userDetail?.let {
            // This parses the stored JSON a second time only to read userType; the fields are
            // written into the first parsed copy, which is the one saved below. If userType is
            // null, no field changes, but the data is still saved.
            FitcomPrefManager.getInstance(this)?.getUserData()?.userType?.let { userType ->
                if (userType == "trainer") {
                    response.trainerViewVM?.let { trainerProfile ->
                        it.firstName = trainerProfile.firstName
                        it.lastName = trainerProfile.lastName
                        it.email = trainerProfile.emailId
                        if (trainerProfile.trainerImageURL != null) {
                            it.profileImageUrl = trainerProfile.trainerImageURL
                        }
                    }
                } else {
                    response.userProfileVM?.let { userProfile ->
                        it.firstName = userProfile.firstName
                        it.lastName = userProfile.lastName
                        it.email = userProfile.emailId
                        it.teamName = userProfile.teamName
                        if (userProfile.profileImageURL != null) {
                            it.profileImageUrl = userProfile.profileImageURL
                        }
                    }
                }
            }

            loginResponse.userDetail = it
            FitcomPrefManager.getInstance(this)
                ?.setUserData(Gson().toJson(loginResponse))
        }
    }
}

@JvmName("updateUserDetailsPrefsOf")
fun updateUserDetailsPrefs(context: Context, response: SplashDataResponseModel) = context.updateUserDetailsPrefs(response)
