/*
 * Lets a user request a password reset and shows the server's reply. The view model built here
 * gets the activity as its ForgotPasswordSubmitInterface and calls back into submit. submit checks
 * connectivity, sends the request on an IO thread and handles the reply on the main thread. Touch
 * is blocked with the progress bar shown while the call runs, and both the success and error paths
 * unblock it. A successful reply's text appears in a one-button dialog that closes the screen,
 * while a false status or an error shows a snackbar.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.ForgotPasswordRequestModel
import com.tortavio.databinding.ActivityForgotPasswordBinding
import com.tortavio.ui.interfaces.DialogActionsInterface
import com.tortavio.ui.interfaces.ForgotPasswordSubmitInterface
import com.tortavio.ui.viewmodel.ForgotPasswordViewModel
import com.tortavio.util.extensions.dialogSingleButton
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>(),
    ForgotPasswordSubmitInterface {

    /**
     * Holds the one in-flight reset request so that a new submit can cancel the previous one and
     * onDestroy can cancel the last.
     */
    private var disposable: Disposable? = null
    private var apiService: APIService? = null

    override fun getBindingVariable(): Int {
        return 14
    }

    override fun getLayout(): Int {
        return R.layout.activity_forgot_password
    }

    override fun getViewModel(): ForgotPasswordViewModel {
        // The activity is passed twice: once wrapped in a WeakReference and once directly, as the
        // ForgotPasswordSubmitInterface whose submit the view model calls.
        return ForgotPasswordViewModel(WeakReference(this), this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<TextView>(R.id.tv_toolbar_title),
            getString(R.string.title_forgot_password),
            true
        )
        // submit skips the request while this is still null, after showing no message.
        apiService = getAPIService()

    }

    override fun submit(forgotPasswordRequestModel: ForgotPasswordRequestModel) {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
        } else {
            // Disposing the earlier subscription first means only the latest submit's reply
            // reaches the UI, so a repeated tap drops the previous response.
            disposable?.dispose()
            apiService?.let {
                disableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                disposable = it.forgotPassword(forgotPasswordRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ it ->
                        enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                        // A true status with a null response shows nothing and leaves the screen
                        // open, because only a non-null message opens the dialog.
                        if (it.status) {
                            it.response?.let { message ->
                                openAlertBottomDialog(message)
                            }
                        } else {
                            showSnackBar(this, it.message)
                        }

                    }, {
                        enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                        showThrowableSnack(this, it)
                    })


            }
        }
    }

    private fun openAlertBottomDialog(content: String) {
        // Confirming the dialog finishes this activity, and the negative action does nothing.
        dialogSingleButton(this, content, getString(android.R.string.ok), false, object : DialogActionsInterface {
            override fun onPositiveAction() {
                finish()
            }

            override fun onNegativeAction() {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops any reply that arrives after the activity is destroyed, so it never
        // touches destroyed views.
        disposable?.dispose()
    }
}
