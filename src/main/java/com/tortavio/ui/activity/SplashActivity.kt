/*
 * Chooses where the app goes at launch from stored preferences. With no saved user it opens login,
 * and a user not yet onboarded goes to onboarding. An onboarded user first refreshes splash data
 * from the API, using the saved token as a Basic header, and stores the returned data. It then
 * goes home, after an in-app purchase check when BuildConfig.isSubscriptionApp is set. Every timer
 * and request goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.tortavio.ui.activity

import android.os.Bundle

import com.android.billingclient.api.Purchase
import com.tortavio.BuildConfig
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.billing.BillingManager
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.CommonResponseModel
import com.tortavio.data.api.model.SplashDataRequestModel
import com.tortavio.data.api.model.SplashDataResponseModel
import com.tortavio.databinding.ActivitySplashBinding
import com.tortavio.ui.interfaces.OnValidateInAppPurchase
import com.tortavio.ui.interfaces.SubscriptionInterface
import com.tortavio.ui.viewmodel.SplashViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showThrowableSnack
import com.tortavio.util.extensions.updateUserDetailsPrefs
import com.tortavio.util.extensions.validateInAppPurchase

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), SubscriptionInterface {

    /**
     * Left empty. The splash flow reads mBillingManager.purchaseToken itself once the splash-data
     * call returns.
     */
    override fun onSubscribe(status: Boolean, purchases: List<Purchase>?) {

    }

    override fun getBindingVariable(): Int {
        return 41
    }

    private var apiService: APIService? = null




    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    private lateinit var splashViewModel: SplashViewModel
    override fun getViewModel(): SplashViewModel {
        splashViewModel = SplashViewModel(WeakReference(this))
        return splashViewModel
    }

    /**
     * Created only when BuildConfig.isSubscriptionApp is set, and read only on that same branch in
     * getSplashData. The isInitialized check stops a second onPostCreate from building another
     * manager.
     */
    private lateinit var mBillingManager: BillingManager
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (!::mBillingManager.isInitialized&&BuildConfig.isSubscriptionApp){
            mBillingManager = BillingManager(this,this)
        }

        val fitcomPrefManager = FitcomPrefManager.getInstance(this)
        // If the preference manager is null, no navigation happens at all and the splash stays on
        // screen.
        fitcomPrefManager?.let {
            if (fitcomPrefManager.getUserData() == null) {
                splashViewModel.gotoLogin()
            } else {
                if (it.getOnBoarded()) {
                    getSplashData()
                } else {
                    splashViewModel.goToOnBoarding()
                }
            }
        }
    }

    private val compositeDisposable = CompositeDisposable()

    private fun getSplashData() {

        apiService = getAPIService()
        // When offline, the refresh is skipped and home opens after a 2-second timer on the main
        // thread. Adding the timer to compositeDisposable cancels it if the activity is destroyed
        // first.
        if (!this.isInternetOn()) {
            // Offline: go to home after a short delay
            compositeDisposable.add(Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        splashViewModel.goToHome()
                    })
            return
        }

        apiService?.let { apiService ->

            val fitcomPrefManager = FitcomPrefManager.getInstance(this)
            fitcomPrefManager?.let {
                val userData = it.getUserData()
                // The request is made only when apiService, the preference manager and the saved
                // user all exist. If the request fails, only a snackbar is shown and no navigation
                // follows.
                userData?.let {
                    compositeDisposable.add(
                            apiService.getSplashData("Basic " + it.tokenId, SplashDataRequestModel(it.userId, it.userType))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<CommonResponseModel<SplashDataResponseModel>> { model ->
                                        if (model.status) {
                                            val fitcomPrefManager = FitcomPrefManager.getInstance(this)
                                            fitcomPrefManager?.setUserSplashData(Gson().toJson(model.response))
                                            // After saving the whole response as JSON, the same
                                            // response also updates the separate user-detail
                                            // preferences.
                                            model.response?.let { this.updateUserDetailsPrefs(it) }
                                        }

                                        // Navigation happens whatever the status was. On a
                                        // subscription build the purchase check runs first, and
                                        // onValidate goes home whether or not it reports the
                                        // purchase as expired.
                                        if (BuildConfig.isSubscriptionApp) {
                                            validateInAppPurchase(this, mBillingManager.purchaseToken, this.apiService, compositeDisposable, null, object : OnValidateInAppPurchase {
                                                override fun onValidate(isExpired: Boolean) {
                                                    splashViewModel.goToHome()
                                                }
                                            })
                                        } else {
                                            splashViewModel.goToHome()
                                        }

                                    }, Consumer<Throwable> { e ->
                                        showThrowableSnack(this, e)
                                    })
                    )
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the offline timer or the pending request, so neither can navigate from a
        // destroyed activity.
        compositeDisposable.dispose()
    }

}
