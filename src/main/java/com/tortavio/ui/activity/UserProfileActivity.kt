/*
 * Shows another user's profile. The screen is first filled from a FollowerFollwingUserVMModel or a
 * bare user id passed in the intent, then refreshed from the server on every onResume through
 * getUserDetails. The id and type read in onPostCreate are the request key. The onBoarded flag set
 * from the response gates the body-stats and BMR buttons, so those taps show an onboarding error
 * until a response with isOnBoarded has arrived. Requests run on the io scheduler and deliver on
 * the main thread into MyProfileViewModel's observable fields, and the single Disposable is
 * replaced on each refresh and released in onDestroy.
 */
package com.tortavio.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.FollowerFollwingUserVMModel
import com.tortavio.data.api.model.UserDetailsRequestModel
import com.tortavio.databinding.ActivityUserProfileBinding
import com.tortavio.ui.viewmodel.MyProfileViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.parseDate
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class UserProfileActivity : BaseActivity<ActivityUserProfileBinding, MyProfileViewModel>() {
    /**
     * Stays 0, and userType stays empty, when the intent carries neither extra; that pair is still
     * sent in the details request.
     */
    private var userID = 0
    private var userType: String = ""
    private var apiService: APIService? = null
    private var disposable: Disposable? = null
    lateinit var userProfileViewModel: MyProfileViewModel
    /**
     * False until a successful details response sets it from isOnBoarded, and read by the
     * body-stats and BMR click handlers at tap time.
     */
    var onBoarded: Boolean = false
    private var followerFollwingUserVMModel: FollowerFollwingUserVMModel? = null
    override fun getBindingVariable(): Int {
        return 19
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_profile
    }

    /**
     * Assigns the lateinit userProfileViewModel as a side effect. onPostCreate and getUserDetails
     * read that field, and reading it before this method has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): MyProfileViewModel {
        userProfileViewModel = MyProfileViewModel(WeakReference(this))
        return userProfileViewModel
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Fetched once here; if it is null, getUserDetails makes no request and shows no error.
        apiService = getAPIService()
        setToolbar(
            findViewById(R.id.toolbar), findViewById(R.id.tv_toolbar_title),
            "", true
        )
        // The parcel fills the header at once, so the screen shows something before the network
        // reply. fullName already holds the whole name, so lastText is cleared.
        intent.getParcelableExtra<FollowerFollwingUserVMModel>("BUNDLE_USER")?.let {
            followerFollwingUserVMModel = it
            userID = it.id
            userType = it.userType
            userProfileViewModel.firstText.set(it.fullName)
            userProfileViewModel.lastText.set("")
            userProfileViewModel.teamName.set(it.teamName)
            userProfileViewModel.imageURL.set(it.imageUrl)
        }
        // Read after the parcel, so when both extras are present this id wins and the type becomes
        // "user". The string must be a plain integer: "42" gives userID 42, and anything else
        // makes toInt throw NumberFormatException.
        intent.getStringExtra("BUNDLE_USER_ID")?.let {
            userID = it.toInt()
            userType = "user"
        }
        // onBoarded is checked at tap time, so the same button starts working once a later refresh
        // sets it.
        findViewById<TextView>(R.id.tv_update_body_state).setOnClickListener {
            if (onBoarded) {
                userProfileViewModel.openBodyStats(userID, userType)
            } else {
                showSnackBar(this, getString(R.string.error_onboarding_not_completed))
            }
        }
        // The weight area and the BMR text both lead to the same gated handler.
        findViewById<View>(R.id.view_clickable_weight).setOnClickListener {
            otherUserBMR()
        }
        findViewById<TextView>(R.id.tv_update_bmr_calculation).setOnClickListener {
            otherUserBMR()
        }
    }


    private fun otherUserBMR() {
        if (onBoarded) {
            userProfileViewModel.openBMR(userID, userType)
        } else {
            showSnackBar(
                this@UserProfileActivity,
                getString(R.string.error_onboarding_not_completed)
            )
        }
    }

    /**
     * Refetches on every resume, including the first one after creation, so the profile is
     * reloaded whenever the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getUserDetails()
    }

    private fun getUserDetails() {
        // Without a connection, any earlier request is left running and the current fields stay as
        // they are.
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        // Cancels any request still in flight, so an older reply cannot overwrite a newer one.
        disposable?.dispose()
        // If no user data is stored or apiService is null, no request is made and the progress bar
        // is never shown.
        FitcomPrefManager.getInstance(this)?.userData?.let { userData ->
            apiService?.let { apiService ->
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                enableUITouch(this)
                // The stored token goes in a Basic authorization header. Subscribing on io keeps
                // the call off the main thread, and observing on the main thread lets both
                // callbacks touch views directly.
                disposable = apiService.getUserDetails(
                    "Basic ${userData.tokenId}",
                    UserDetailsRequestModel(userID, userType)
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        enableUITouch(this)
                        // A false status only hides the progress bar and restores touch; no
                        // message is shown.
                        if (it.status) {
                            it.response?.let { response ->
                                onBoarded = response.isOnBoarded
                                userProfileViewModel.to.set(it.response?.phoneNumber)
                                userProfileViewModel.email.set(it.response?.emailId)
                                userProfileViewModel.firstText.set(it.response?.firstName)
                                userProfileViewModel.lastText.set(it.response?.lastName)
                                userProfileViewModel.teamName.set(it.response?.teamName)
                                userProfileViewModel.imageURL.set(it.response?.profileImageURL)
                                userProfileViewModel.interest.set(if (it.response?.optionName.isNullOrEmpty()) null else "${getString(R.string.interest)} ${it.response?.optionName}")
                                // Empty or null weights become "0", so the difference below always
                                // has two values. A weight with a decimal point is parsed as a
                                // number and the difference is truncated to a whole value.
                                userProfileViewModel.currentWeight.set(
                                    if (it.response?.weight.isNullOrEmpty()) "0" else it.response?.weight
                                )
                                userProfileViewModel.goalWeight.set(
                                    if (it.response?.goalWeight.isNullOrEmpty()) "0" else it.response?.goalWeight
                                )
                                userProfileViewModel.toGoalWeight.set("0")
                                userProfileViewModel.currentWeight.get()?.let { currentWeight ->
                                    userProfileViewModel.goalWeight.get()?.let { goalWeight ->
                                        userProfileViewModel.toGoalWeight.set(
                                            (goalWeight.toDouble() - currentWeight.toDouble()).toInt().toString()
                                        )
                                    }

                                }
                                userProfileViewModel.dailyCaloriesGoal.set(it.response?.calories.toString())
                                it.response?.let {
                                    if (!it.phoneNumber.isNullOrEmpty()) {
                                        userProfileViewModel.contactMethodAvailable.set(true)
                                    }
                                }
                                it.response?.let {
                                    if (it.contactMethod != null) {
                                        // Zero selects callMe and any other value selects textMe.
                                        // A null contactMethod leaves both flags as they were.
                                        if (it.contactMethod.toInt() == 0) {
                                            userProfileViewModel.callMe.set(true)
                                        } else {
                                            userProfileViewModel.textMe.set(true)
                                        }
                                    }
                                }
                                it.response?.let {
                                    it.lstChallenges?.let {
                                        // Only the first challenge in the list is shown. An empty
                                        // list leaves the challenge group as it was.
                                        if (!it.isNullOrEmpty()) {
                                            userProfileViewModel.groupWeightLooseVisibility.set(
                                                true
                                            )
                                            userProfileViewModel.challengeName.set(it[0].challengeName)
                                            userProfileViewModel.challengeResultInPercentage.set("${it[0].weightLoss}%")
                                            // Example: a weightLoss of 2.5 is shown as "2.5%" in
                                            // green, -1.0 as "-1.0%" in red, and exactly 0.0 in
                                            // the secondary colour from resources.
                                            when {
                                                it[0].weightLoss == 0.0 -> {
                                                    findViewById<TextView>(R.id.tv_weight_loss_percent).setTextColor(
                                                        ContextCompat.getColor(
                                                            this,
                                                            R.color.secondary_light_level_1
                                                        )
                                                    )
                                                }
                                                it[0].weightLoss > 0 -> {
                                                    findViewById<TextView>(R.id.tv_weight_loss_percent).setTextColor(
                                                        Color.GREEN
                                                    )
                                                }
                                                else -> {
                                                    findViewById<TextView>(R.id.tv_weight_loss_percent).setTextColor(
                                                        Color.RED
                                                    )
                                                }
                                            }
                                            // Both ends are converted with the same input and
                                            // output patterns and joined with " - ".
                                            userProfileViewModel.challengeDatePeriod.set(
                                                "${
                                                    it[0].startDate.parseDate(
                                                        "yyyy-MM-dd'T'HH:mm:ss",
                                                        "MM/dd/yy"
                                                    )
                                                } - ${
                                                    it[0].endDate.parseDate(
                                                        "yyyy-MM-dd'T'HH:mm:ss",
                                                        "MM/dd/yy"
                                                    )
                                                }"
                                            )
                                            userProfileViewModel.challengeType.set(
                                                getString(
                                                    when {
                                                        // A positive value is the weight lost, labelled as
                                                        // loss like its green colour; a negative one is gain.
                                                        it[0].weightLoss < 0.0 -> {
                                                            R.string.weight_gain
                                                        }
                                                        it[0].weightLoss > 0 -> {
                                                            R.string.weight_loss
                                                        }
                                                        else -> {
                                                            R.string.maintain
                                                        }
                                                    }
                                                )
                                            )
                                        }
                                    }
                                }
                            } ?: run {
                                // Runs when the let block above yields null, as when response is
                                // null, and shows the server's message instead.
                                showSnackBar(this, it.message)
                            }

                        }
                    }, {
                        // Errors from the call land here and restore the progress bar and touch
                        // state the same way a reply does.
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        enableUITouch(this)
                        showThrowableSnack(this, it)
                    })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a reply that arrives after destruction from touching this activity's
        // views.
        disposable?.dispose()
    }
}
