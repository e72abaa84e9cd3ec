/*
 * Validates the entered email and hands a ForgotPasswordRequestModel to the submit interface only
 * when it passes; any failure shows one error string and stops.
 */
package com.tortavio.ui.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.ForgotPasswordRequestModel
import com.tortavio.ui.interfaces.ForgotPasswordSubmitInterface
import com.tortavio.util.extensions.isEmailValid
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class ForgotPasswordViewModel(var context: WeakReference<Context>, var fpnterface: ForgotPasswordSubmitInterface) :
    ViewModel() {
    val email = ObservableField<String>()

    fun checkValidations() {

        context.get()?.let {
            // The empty check comes first, so the next branch only sees a non-null email and its
            // !! never meets null.
            if (email.get().isNullOrEmpty()) {
                it.showSnackBar(it.getString(R.string.error_enter_email))
            } else if (!email.get()?.isEmailValid()!!) {
                it.showSnackBar(it.getString(R.string.error_valid_email))
            } else {
                // The request carries the email and this app's package name.
                fpnterface.submit(ForgotPasswordRequestModel(email.get().toString(), it.packageName))
            }
        }
    }
}
