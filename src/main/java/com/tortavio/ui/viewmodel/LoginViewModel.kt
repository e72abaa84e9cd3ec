/*
 * Validates login input, builds a LoginRequestModel for the submit interface and routes the user
 * between screens. checkValidations stops at the first failing check, in this order: empty email,
 * email rejected by isEmailValid, empty password, then no stored Firebase token. Every navigation
 * method except goToForgotPassword starts the target activity and then finishes the current one,
 * so the current one leaves the back stack. Each method does nothing once the weakly held Context
 * is gone.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.LoginRequestModel
import com.tortavio.ui.activity.ForgotPasswordActivity
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.activity.SignupActivity
import com.tortavio.ui.interfaces.LoginSubmitInterface
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.isEmailValid
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class LoginViewModel(
    var context: WeakReference<Context>,
    var loginSubmitInterface: LoginSubmitInterface
) : ViewModel() {

    val email = ObservableField<String>()
    val password = ObservableField<String>()

    fun goToSignup() {
        context.get()?.let {
            it.startActivity(Intent(it, SignupActivity::class.java))
            (it as AppCompatActivity).finish()
        }
    }

    /**
     * The login screen is not finished here, so coming back from the forgot password screen lands
     * on it again.
     */
    fun goToForgotPassword() {
        context.get()?.let {
            val intent = Intent(it, ForgotPasswordActivity::class.java)
            (it as AppCompatActivity).startActivity(intent)
        }

    }

    fun navigateUser(onBoarded: Boolean) {
        // already onboarded users go straight to home
        if (onBoarded) {
            goToHome()
        } else {
            goToOnboarding()
        }
    }

    fun goToOnboarding() {
        context.get()?.let {
            it.startActivity(Intent(it, OnboardingActivity::class.java))
            (it as AppCompatActivity).finish()

        }
    }

    fun goToHome() {
        context.get()?.let {
            it.startActivity(Intent(it, MainActivity::class.java))
            (it as AppCompatActivity).finish()

        }
    }

    fun checkValidations() {


        context.get()?.let {
            if (email.get().isNullOrEmpty()) {
                it.showSnackBar(it.getString(R.string.error_enter_email))
            } else if (!email.get()?.isEmailValid()!!) {
                it.showSnackBar(it.getString(R.string.error_valid_email))
            } else if (password.get().isNullOrEmpty()) {
                it.showSnackBar(it.getString(R.string.error_enter_password))
            } else if (FitcomPrefManager.getInstance(it)?.getFirebaseToken() != null) {

                // Reached only when a token was read, and the token is read again for the request.
                // The request also carries the app's package name, the android string resource,
                // the literal false and the device's Settings.Secure.ANDROID_ID.
                loginSubmitInterface.submit(
                    LoginRequestModel(
                        email.get().toString(),
                        password.get().toString(),
                        it.packageName,
                        FitcomPrefManager.getInstance(it)?.getFirebaseToken(),
                        it.getString(R.string.android),
                        false, Settings.Secure.getString(
                            it.getContentResolver(),
                            Settings.Secure.ANDROID_ID
                        )
                    )
                )
            } else {
                // Shown when no Firebase token is stored, or when getInstance returns null,
                // because ?. then yields null as well.
                it.showSnackBar(it.getString(R.string.something_went_wrong))
            }
        }


    }
}
