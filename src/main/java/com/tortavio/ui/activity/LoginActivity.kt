/*
 * Signs a user in and decides where the app goes next. submit sends the credentials on an IO
 * thread and saves the returned user data as JSON in preferences. It then opens onboarding, or for
 * onboarded users and trainers it calls getSplashData, which reads that stored record back to
 * build an authorised request. Splash data is also saved as JSON. In subscription builds the
 * billing manager's purchase token is logged and validated before home opens, and in other builds
 * home opens directly. All requests share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.provider.Settings
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.Gson
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.AddSubscriptionLogRequestModel
import com.tortavio.data.api.model.LoginRequestModel
import com.tortavio.data.api.model.SplashDataRequestModel
import com.tortavio.data.api.model.SubscriptionLogCustomJsonModel
import com.tortavio.databinding.ActivityLoginBinding
import com.tortavio.ui.interfaces.LoginSubmitInterface
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.LoginViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.addSubscriptionLog
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.getCurrentUTC
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import com.tortavio.util.extensions.validateInAppPurchase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), LoginSubmitInterface,
    SubscriptionInterface {
    /**
     * Stays null until onPostCreate, and submit and getSplashData make no request while it is
     * null.
     */
    private var apiService: APIService? = null

    /**
     * Kept so the network callbacks can navigate, which needs getViewModel to have run before any
     * of them fires.
     */
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Collects the login, splash, subscription log and validation subscriptions so that onDestroy
     * cancels them all at once.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Created only in subscription builds, and its one read in getSplashData sits under the same
     * BuildConfig flag, so it is initialised whenever it is read.
     */
    private lateinit var mBillingManager: BillingManager

    override fun getBindingVariable(): Int = 2
    override fun getLayout(): Int = R.layout.activity_login

    override fun getViewModel(): LoginViewModel {
        // Stored in the field as well as returned so the callbacks below can reach this same
        // instance.
        loginViewModel = LoginViewModel(WeakReference(this), this)
        return loginViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The isInitialized check keeps this activity instance from building a second
        // BillingManager.
        if (!::mBillingManager.isInitialized && BuildConfig.isSubscriptionApp) {
            mBillingManager = BillingManager(this, this)
        }
        setToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<TextView>(R.id.tv_toolbar_title),
            getString(R.string.title_login),
            false
        )
        apiService = getAPIService()

        // Fetches the Firebase instance id token asynchronously and stores it in preferences, with
        // the success listener tied to this activity. A failure is only printed, and login never
        // waits for the token.
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(this@LoginActivity,
                OnSuccessListener<InstanceIdResult> { instanceIdResult ->
                    FitcomPrefManager.getInstance(
                        applicationContext
                    )?.setFirebaseToken(instanceIdResult.token)
                })
            .addOnFailureListener { e ->
                e.printStackTrace()
            }
    }

    /**
     * Called by the view model with the entered credentials. When offline it only shows a
     * snackbar; otherwise it blocks touch and starts the login call.
     */
    override fun submit(loginRequestModel: LoginRequestModel) {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
        } else {
            apiService?.let {
                disableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                // On the onboarded or trainer path the overlay stays on past this reply, because
                // getSplashData releases it only when its own reply arrives.
                compositeDisposable.add(it.login(loginRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ it ->
                        if (it.status) {
                            // Saved before the response is checked, because getSplashData reads
                            // the user id, type and token back from preferences rather than from
                            // this reply.
                            FitcomPrefManager.getInstance(this)
                                ?.let { prefManager ->
                                    prefManager.setUserData(Gson().toJson(it.response))
                                }
                            var response = it.response
                            // A success status without a response body ends here, showing the
                            // server message and releasing the overlay.
                            if (response == null) {
                                showSnackBar(this, it.message)
                                enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                            } else {

                                // The onboarding flag is written to preferences as well as used
                                // for the routing below.
                                var isOnBoarded = response.onboardResponse?.isOnBoarded!!
                                FitcomPrefManager.getInstance(this)
                                    ?.let { prefManager ->
                                        prefManager.setOnBoarded(isOnBoarded)
                                    }
                                // Trainers skip onboarding even when not onboarded. For example,
                                // isOnBoarded false with userType "trainer" loads splash data,
                                // while false with any other type, or a null type, opens
                                // onboarding.
                                if (isOnBoarded
                                    || it.response?.userType.equals("trainer")
                                ) {
                                    getSplashData()
                                } else {
                                    enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                                    loginViewModel.goToOnboarding()
                                }

                            }
                        } else {
                            enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                            showSnackBar(this, it.message)
                        }
                    }, {
                        enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                        showThrowableSnack(this, it)
                    }))
            }
        }
    }

    /**
     * Loads splash data for the stored user, then saves it and routes home. If preferences or the
     * saved user data are unavailable, no request is made and nothing else happens.
     */
    private fun getSplashData() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
        } else {
            apiService?.let { service ->
                FitcomPrefManager.getInstance(this)
                    ?.let { prefManager ->
                        val userData = prefManager.getUserData()
                        userData?.let {

                            // The authorisation header is "Basic " followed by the stored tokenId
                            // alone, and the body carries the user id and type from the same
                            // stored record.
                            compositeDisposable.add(service.getSplashData(
                                "Basic ${userData.tokenId}",
                                SplashDataRequestModel(
                                    userData.userId, userData.userType
                                )
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                                    // Only a true status saves data and navigates; with a false
                                    // status the screen stays on login with touch already
                                    // re-enabled above.
                                    if (it.status) {
                                        FitcomPrefManager.getInstance(this)?.let { prefManager ->
                                            prefManager.setUserSplashData(Gson().toJson(it.response))
                                        }

                                        if (BuildConfig.isSubscriptionApp) {

                                            // Read once so that validation receives this token.
                                            // mBillingManager is initialised here because
                                            // onPostCreate uses the same isSubscriptionApp flag.
                                            var purchaseToken = mBillingManager.purchaseToken

                                            // the subscription check is only logged when preferences are available
                                            FitcomPrefManager.getInstance(this)?.userConsumed?.let { userConsumed ->
                                                addSubscriptionLog(
                                                    this,
                                                    apiService,
                                                    AddSubscriptionLogRequestModel(
                                                        getString(R.string.app_name),
                                                        Gson().toJson(
                                                            SubscriptionLogCustomJsonModel(
                                                                getString(R.string.verify_subscription_token),
                                                                getString(R.string.getting_purchase_token),
                                                                "",
                                                                !userConsumed,
                                                                getCurrentUTC(this)
                                                            )
                                                        ),
                                                        getString(R.string.android),
                                                        Settings.Secure.getString(
                                                            this.contentResolver,
                                                            Settings.Secure.ANDROID_ID
                                                        ),
                                                        getCurrentUTC(this)
                                                    ), compositeDisposable
                                                )
                                            }

                                            // Validation runs regardless of whether the log call
                                            // above happened, and its callback ignores isExpired
                                            // and opens home in either case, so validation only
                                            // delays navigation.
                                            validateInAppPurchase(
                                                this,
                                                purchaseToken,
                                                apiService,
                                                compositeDisposable,
                                                findViewById<ProgressBar>(R.id.progressBar),
                                                object : OnValidateInAppPurchase {
                                                    override fun onValidate(isExpired: Boolean) {
                                                        loginViewModel.goToHome()
                                                    }
                                                })
                                        } else {
                                            // Non-subscription builds go home as soon as the
                                            // splash data is saved.
                                            loginViewModel.goToHome()
                                        }
                                    }
                                }, {
                                    // Errors release the overlay that submit turned on and show
                                    // the throwable as a snackbar.
                                    enableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
                                    showThrowableSnack(this, it)
                                }))


                        }

                    }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every pending request so that no callback navigates or touches views after the
        // activity is destroyed.
        compositeDisposable.dispose()
    }

    /**
     * Billing callback required by SubscriptionInterface. It does nothing, because getSplashData
     * reads the token from mBillingManager instead.
     */
    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {
    }

}
