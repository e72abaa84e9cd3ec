/*
 * Stores the signed-in user's session and a few app flags in one private SharedPreferences file,
 * so they last across launches. Login and splash responses are saved as the JSON strings they
 * arrive as. Every read parses them again with Gson, so each getter returns a new object, and
 * changes to it are lost unless it is serialized and saved again. Boolean flags read as false
 * until they are set. Callers usually reach the class through getInstance, which keeps one shared
 * instance.
 */
package com.tortavio.util

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.tortavio.data.api.model.LoginResponseModel
import com.tortavio.data.api.model.SplashDataResponseModel

class FitcomPrefManager(context: Context) {

    /**
     * Every setter writes with apply(), which updates the in-memory values at once and writes to
     * disk in the background, so a read right after a set already sees the new value.
     */
    private val sharedPreferences = context.getSharedPreferences("FitcomPreferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun setUserData(userData: String){
        sharedPreferences.edit().putString(
            PREF_USER_DATA, userData
        ).apply()
    }

    fun setUserSplashData(userData: String){
        sharedPreferences.edit().putString(
            PREF_SPLASH_DATA, userData
        ).apply()
    }

    fun getUserData(): LoginResponseModel? {
        // When nothing is stored, getString gives null and Gson's fromJson returns null for null
        // input, so a fresh install gets null here instead of an exception; the splash getter
        // below works the same way.
        return gson.fromJson(sharedPreferences.getString(PREF_USER_DATA, null), LoginResponseModel::class.java)
    }

    // Property forms of getUserData() and getUserConsumed(), for callers that read them as properties.
    @get:JvmName("userData") val userData: LoginResponseModel? get() = getUserData()
    @get:JvmName("userConsumed") val userConsumed: Boolean get() = getUserConsumed()

    fun getUserSplashData(): SplashDataResponseModel? {
        return gson.fromJson(sharedPreferences.getString(PREF_SPLASH_DATA, null), SplashDataResponseModel::class.java)
    }

    fun setOnBoarded(onboared: Boolean){
        sharedPreferences.edit().putBoolean(
            PREF_ONBOARDED, onboared
        ).apply()
    }

    fun getOnBoarded(): Boolean {
        return sharedPreferences.getBoolean(PREF_ONBOARDED, false)
    }

    fun setFirebaseToken(token: String){
        sharedPreferences.edit().putString(
            PREF_FIREBASE_TOKEN, token
        ).apply()
    }

    fun getFirebaseToken(): String? {
        // Unlike the model getters, this falls back to an empty string rather than null when no
        // token has been saved.
        return sharedPreferences.getString(PREF_FIREBASE_TOKEN, "")
    }

    fun setIsHomeScreenNeedToUpdate(status: Boolean){
        sharedPreferences.edit().putBoolean(
            PREF_HOME_UPDATE, status
        ).apply()
    }

    fun getIsHomeScreenNeedToUpdate(): Boolean {
        return sharedPreferences.getBoolean(PREF_HOME_UPDATE, false)
    }

    fun setWorkoutCompleted(status: Boolean){
        sharedPreferences.edit().putBoolean(
            PREF_WORKOUT_COMPLETED, status
        ).apply()
    }

    fun getWorkoutCompleted(): Boolean {
        return sharedPreferences.getBoolean(PREF_WORKOUT_COMPLETED, false)
    }

    fun setUserConsumed(status: Boolean){
        sharedPreferences.edit().putBoolean(
            PREF_USER_CONSUMED, status
        ).apply()
    }

    fun getUserConsumed(): Boolean {
        return sharedPreferences.getBoolean(PREF_USER_CONSUMED, false)
    }

    fun clearPreferences(){
        // Removes every key in this file, including the onboarded flag and the token, not only the
        // user data.
        sharedPreferences.edit().clear().apply()
    }

    companion object {

        private var fitcomPrefManager: FitcomPrefManager? = null

        /**
         * The first call builds the instance from the context it is given; later calls return that
         * same instance and ignore their context argument.
         */
        fun getInstance(context: Context): FitcomPrefManager? {
            if (fitcomPrefManager == null)
                fitcomPrefManager = FitcomPrefManager(context)

            return fitcomPrefManager
        }

        private const val PREF_USER_DATA = "PREF_USER_DATA"
        private const val PREF_SPLASH_DATA = "PREF_SPLASH_DATA"
        private const val PREF_FIREBASE_TOKEN = "PREF_FIREBASE_TOKEN"
        private const val PREF_ONBOARDED = "PREF_ONBOARDED"
        private const val PREF_HOME_UPDATE = "PREF_HOME_UPDATE"
        private const val PREF_WORKOUT_COMPLETED = "PREF_WORKOUT_COMPLETED"
        private const val PREF_USER_CONSUMED = "PREF_USER_CONSUMED"
    }
}
