/*
 * Holds the data-bound fields of the signup form and handles the signup screen's navigation and
 * submission. Each action gets the Context from a weak reference and does nothing if that
 * reference has been cleared. checkValidations tests the fields in a fixed order and shows a
 * snackbar for the first check that fails, then stops. Only when every check passes does it build
 * a RegistrationRequestModel and pass it to signupSubmitInterface. The submission itself happens
 * behind that interface.
 */
package com.tortavio.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.RegistrationRequestModel
import com.tortavio.ui.activity.LoginActivity
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.activity.SelectTeamActivity
import com.tortavio.ui.activity.SignupActivity
import com.tortavio.ui.interfaces.SignupSubmitInterface
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.isEmailValid
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.launchChromeTab
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

/**
 * The navigation methods cast the Context to Activity, AppCompatActivity or SignupActivity, so
 * they expect it to be the signup screen itself.
 */
class SignupViewModel(var context: WeakReference<Context>, var signupSubmitInterface: SignupSubmitInterface) : ViewModel() {
    val firstText = ObservableField<String>()
    val lastText = ObservableField<String>()
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    /**
     * This starts false, so validation stops at the terms check until something sets it to true.
     */
    val termsAndCondition = ObservableField(false)

    //Team
    val teamName = ObservableField("")
    val teamOwner = ObservableField("")
    val teamImage = ObservableField("")
    /**
     * Zero means no team is selected, and that is also the starting value.
     */
    val selectedTeamId = ObservableField(0)

    fun goToLogin() {
        context.get()?.apply {
            startActivity(Intent(this, LoginActivity::class.java))
            (this as Activity).finish()
        }
    }

    fun goToOnboarding() {
        context.get()?.apply {
            startActivity(Intent(this, OnboardingActivity::class.java))
            (this as AppCompatActivity).finish()
        }
    }

    /**
     * The current selectedTeam from SignupActivity goes to the picker as an extra. The choice
     * comes back through the activity result that carries the request code
     * Constants.SELECT_TEAM_REQ.
     */
    fun goToSelectTeam() {
        context.get()?.apply {
            val intent = Intent(this, SelectTeamActivity::class.java)
            intent.putExtra("BUNDLE_TEAM", (this as SignupActivity).selectedTeam)
            startActivityForResult(intent, Constants.SELECT_TEAM_REQ)
        }
    }

    fun openWebViewActivity(){
        context.get()?.apply {
            if (isInternetOn()) {
                launchChromeTab("http://admin.example/Resources/PrivacyPolicy/PRIVACYPOLICY.pdf")
            } else {
                showSnackBar(getString(R.string.network_error))
            }
        }
    }

    /**
     * Only the first failing check is reported. For example, a first name "A" with an empty email
     * shows only error_enter_email, and the password checks are never reached. The mismatch check
     * comes before the length check, so "abc" and "abd" report a mismatch rather than a short
     * password. Matching "abc1234" passes both empty checks and the match check, then fails the
     * length check because 7 < 8.
     */
    fun checkValidations() {
        context.get()?.apply {
            if (firstText.get().isNullOrEmpty()) {
                showSnackBar(getString(R.string.error_first_name))
            } else if (email.get().isNullOrEmpty()) {
                showSnackBar(getString(R.string.error_enter_email))
            } else if (!email.get()!!.isEmailValid()) {
                showSnackBar(getString(R.string.error_valid_email))
            } else if (password.get().isNullOrEmpty()) {
                showSnackBar(getString(R.string.error_enter_password))
            } else if (confirmPassword.get().isNullOrEmpty()) {
                showSnackBar(getString(R.string.error_enter_confirm_password))
            } else if (password.get() != confirmPassword.get()) {
                showSnackBar(getString(R.string.error_password_match))
            } else if (password.get()!!.length < 8) {
                showSnackBar(getString(R.string.error_valid_password))
            } else if ((packageName == "com.tortavio" || packageName == "com.fitcomperks.app") && selectedTeamId.get() == 0) {
                // Only these apps require a team to be selected
                showSnackBar(getString(R.string.error_team_select))
            } else if (!termsAndCondition.get()!!) {
                // The terms value starts as false, not null, so the !! on it reads a real Boolean
                // unless the field is later set to null.
                showSnackBar(getString(R.string.error_terms_condition, getString(R.string.app_name)))
            } else if (FitcomPrefManager.getInstance(this)?.getFirebaseToken() == null) {
                // Submission stops with a generic error if the preferences manager instance is
                // null or the stored Firebase token is null, because the ?. chain turns both cases
                // into null.
                showSnackBar(getString(R.string.something_went_wrong))
            } else {
                // Names are trimmed but email and password are sent as entered; a null last name
                // is sent as empty text.
                val req = RegistrationRequestModel(
                        packageName,
                        FitcomPrefManager.getInstance(this)?.getFirebaseToken(),
                        getString(R.string.android),
                        email.get().toString(),
                        firstText.get().toString().trim(),
                        "",
                        lastText.get().orEmpty().trim(),
                        password.get().toString(),
                        0,
                        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                )
                // The request carries the package name, the Firebase token (read again from
                // preferences), the platform string and the device's ANDROID_ID along with the
                // form values.
                signupSubmitInterface.submit(req)
            }
        }
    }
}
