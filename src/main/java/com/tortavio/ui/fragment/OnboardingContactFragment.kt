/*
 * Runs an onboarding step where the user picks call or text, chooses an entry from a stored option
 * list and gives a phone number. Submitting copies these into the hosting OnboardingActivity's
 * shared request model and sends it. A successful send is followed by a splash-data request, which
 * either finishes the activity or moves on to the congrats screen. Both requests share one
 * disposable container and one progress overlay. An onboarding video, if stored, plays while the
 * fragment is resumed.
 */
package com.tortavio.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.Option
import com.tortavio.data.api.model.SplashDataRequestModel
import com.tortavio.databinding.FragmentOnboardingContactBinding
import com.tortavio.ui.activity.OnboardingActivity
import com.tortavio.ui.interfaces.OnboardingContactInterface
import com.tortavio.ui.viewmodel.OnboardingContactViewModel
import com.tortavio.util.ExoManager
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.changeDrawableColor
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import com.tortavio.util.extensions.updateUserDetailsPrefs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_onboarding_contact.view.*

import kotlin.math.roundToInt

/**
 * Callbacks from OnboardingContactInterface (call, text, submit, skip) change the local contact
 * choice and start the two-request submit chain.
 */
class OnboardingContactFragment : BaseFragment<FragmentOnboardingContactBinding, OnboardingContactViewModel>(), OnboardingContactInterface {

    private lateinit var onboardingContactViewModel: OnboardingContactViewModel
    /**
     * Set to 0 by onCallClick and 1 by onTextClick, and copied into contactMethod on submit; it
     * starts at 1, so text is sent unless call is chosen.
     */
    private var callText = 1
    /**
     * Assigned in onViewCreated; while it is null, submitAPICall and getSplashData do nothing.
     */
    private var apiService: APIService? = null
    /**
     * Holds both network subscriptions so onDestroy can dispose them together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Index 0 is always a placeholder entry, so spinner positions equal list indices and position
     * 0 means nothing is chosen.
     */
    private lateinit var questionList: ArrayList<Option>

    override fun getViewModel(): OnboardingContactViewModel {
        // The lateinit field set here is read later by onViewCreated and onSubmitClick, so they
        // rely on this having been called first.
        onboardingContactViewModel = OnboardingContactViewModel(this)
        return onboardingContactViewModel
    }

    override fun getBindingVariable(): Int {
        return 47
    }

    override fun getLayout(): Int {
        return R.layout.fragment_onboarding_contact
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view.findViewById(R.id.toolbar), TextView(mContext), "", true)
        apiService = getAPIService()
        questionList = ArrayList<Option>()
        val optionList: ArrayList<Option>? =
            FitcomPrefManager.getInstance(mContext)?.userData?.onboardResponse?.optionList
        // Example: stored options [A, B] give [placeholder, A, B]; picking B is position 2, which
        // reads questionList[2].
        if (optionList != null && optionList.isNotEmpty()) {
            questionList.add(Option(0, getString(R.string.select_option)))
            questionList.addAll(optionList)
        } else {
            // With no stored options the placeholder is the only entry, so the selection stays at
            // position 0 and submit always shows please_select_option.
            questionList.add(Option(0, getString(R.string.no_option)))
        }
        // Label array parallel to questionList, in the form ArrayAdapter takes.
        val optionsList = arrayOfNulls<String>(questionList.size)
        for (i in questionList.indices) {
            optionsList[i] = questionList[i].option
        }
        requireView().spn_select_option.adapter = ArrayAdapter<String?>(
            mContext, R.layout.item_spinner,
            optionsList
        )
        requireView().spn_select_option.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only a real option turns the shown text black; the placeholder keeps its default
                // colour.
                if (position != 0) {
                    ((parent?.getChildAt(0)) as? TextView)?.setTextColor(Color.BLACK) // Changing the color of selected item
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // Restores earlier answers from the shared request model, but only when a phone number was
        // already stored there.
        when (mContext) {
            is OnboardingActivity -> {
                if (!(mContext as OnboardingActivity).onBoardingRequestModel.phoneNumber.isNullOrEmpty()) {
                    // performClick runs the view's click handling as a user tap would, so the
                    // restored choice gets the same highlight.
                    if ((mContext as OnboardingActivity).onBoardingRequestModel.contactMethod == 0) {
                        requireView().ll_call_me.performClick()
                    } else {
                        requireView().ll_text_me.performClick()
                    }
                    if ((mContext as OnboardingActivity).isFromMyProfile){
                        val option = questionList.firstOrNull {
                            it.id == (mContext as OnboardingActivity).onBoardingRequestModel.optionId
                        }
                        if (option != null) {
                            (mContext as OnboardingActivity).onBoardingRequestModel.optionIdIndex = option.id
                        }
                    }
                    // Example: a saved optionId found at index 2 selects position 2; if it is not
                    // found, -1 leaves the placeholder selected.
                    val optionIndex = questionList.indexOfFirst {
                        it.id == (mContext as OnboardingActivity).onBoardingRequestModel.optionId
                    }
                    if (optionIndex != -1) {
                        requireView().spn_select_option.setSelection(optionIndex)
                    }
                    // Putting the number into the view model's observable field shows it in the
                    // input.
                    onboardingContactViewModel.phoneNumber.set((mContext as OnboardingActivity).onBoardingRequestModel.phoneNumber)
                }
            }
        }

        // Change the image color
        changeDrawableColor(mContext, requireView().tv_call_me, ContextCompat.getColor(mContext, R.color.secondary_light_level_1))
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume; with no stored URL no player is set up.
        val onboardingVideoUrl =
            FitcomPrefManager.getInstance(mContext)?.userData?.onboardResponse?.onboardingVideoUrl
        onboardingVideoUrl?.let {
            ExoManager.getInstance(mContext)?.let { exoManager ->
                exoManager.initializePlayer(
                    requireView().video_view,
                    arrayListOf(it)
                )
                // Starts playback on its own once the player is ready, with no user action.
                exoManager.getPlayer()?.playWhenReady = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing on pause pairs with the set-up in onResume, so each resume builds a fresh
        // player.
        ExoManager.getInstance(mContext)?.releasePlayer()
    }

    /**
     * Marks call as the choice and swaps the filled and bordered styles between the two options;
     * onTextClick is its mirror.
     */
    override fun onCallClick() {
        // Call Me selected
        callText = 0

        // Change call me
        requireView().ll_call_me.setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)
        requireView().tv_call_me.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
        changeDrawableColor(mContext, requireView().tv_call_me, ContextCompat.getColor(mContext, android.R.color.white))

        // Change text me
        requireView().ll_text_me.setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
        requireView().tv_text_me.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_light_level_1))
        changeDrawableColor(mContext, requireView().tv_text_me, ContextCompat.getColor(mContext, R.color.secondary_light_level_1))
    }

    /**
     * Marks text as the choice and applies the same style swap the other way.
     */
    override fun onTextClick() {
        // Text Me selected
        callText = 1

        //Change text me
        requireView().ll_text_me.setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)
        requireView().tv_text_me.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
        changeDrawableColor(mContext, requireView().tv_text_me, ContextCompat.getColor(mContext, android.R.color.white))

        // Change call me
        requireView().ll_call_me.setBackgroundResource(R.drawable.drawable_bordered_rectangle_gender)
        requireView().tv_call_me.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_light_level_1))
        changeDrawableColor(mContext, requireView().tv_call_me, ContextCompat.getColor(mContext, R.color.secondary_light_level_1))
    }

    override fun onSubmitClick() {
        if (mContext is OnboardingActivity) {
            // Position 0 is the placeholder, so nothing is written or sent until a real option is
            // picked.
            if (requireView().spn_select_option.selectedItemPosition != 0) {
                (mContext as OnboardingActivity).onBoardingRequestModel.contactMethod = callText
                (mContext as OnboardingActivity).onBoardingRequestModel.optionId =
                    questionList[requireView().spn_select_option.selectedItemPosition].id
                (mContext as OnboardingActivity).onBoardingRequestModel.optionIdIndex =
                    requireView().spn_select_option.selectedItemPosition
                (mContext as OnboardingActivity).onBoardingRequestModel.phoneNumber =
                    onboardingContactViewModel.phoneNumber.get().toString().trim()
                // Every field is copied into the request model before this call, because the
                // request sends the model as it is.
                submitAPICall()
            } else {
                showSnackBar(mContext, getString(R.string.please_select_option))
            }
        }
    }

    /**
     * Sends the activity's request model after adding the stored user id and type, and blocks
     * touch behind the progress bar until a result arrives.
     */
    private fun submitAPICall() {
        if (mContext is OnboardingActivity) {
            if (!isInternetOn(mContext)) {
                showSnackBar(mContext, getString(R.string.network_error))
                // Returns before the progress bar is shown, so the screen stays usable.
                return
            }
            // Without stored user data it returns silently, with no message.
            val usersData = FitcomPrefManager.getInstance(mContext)?.userData ?: return
            apiService?.let { apiService ->
                disableUITouchWithProgress(mContext, requireView().progressBar)
                (mContext as OnboardingActivity).onBoardingRequestModel.userId = usersData.userId
                (mContext as OnboardingActivity).onBoardingRequestModel.userType = usersData.userType
                // The request runs on the io scheduler and its result is handled on the main
                // thread, where views can be touched.
                compositeDisposable.add(
                    apiService.updateOnboardingDetails(
                        "Basic ${usersData.tokenId}",
                        (mContext as OnboardingActivity).onBoardingRequestModel
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Touch comes back here only on failure or an empty response; on
                            // success the overlay stays up until getSplashData finishes.
                            if (!it.status || it.response == null) {
                                enableUITouchWithProgress(
                                    mContext,
                                    requireView().progressBar
                                )
                            }
                            if (it.status) {
                                // Calories are rounded into cal, for example 1850.6 becomes 1851.
                                it.response?.let { onboardingResponseModel ->
                                    (mContext as OnboardingActivity).onBoardingRequestModel.cal =
                                        onboardingResponseModel.calories.roundToInt()
                                    // Marks the user as onboarded and saves again the user data
                                    // read before the request.
                                    FitcomPrefManager.getInstance(mContext)?.setOnBoarded(true)
                                    FitcomPrefManager.getInstance(mContext)
                                        ?.setUserData(Gson().toJson(usersData))
                                    getSplashData()
                                }

                            }
                        }, {
                            // A thrown error re-enables touch and shows the throwable as a
                            // snackbar.
                            enableUITouchWithProgress(
                                mContext,
                                requireView().progressBar
                            )
                            showThrowableSnack(mContext, it)
                        })
                )
            }
        }
    }

    /**
     * Fetches splash data with the stored token and saves the response in preferences. It then
     * either finishes the activity or opens the congrats screen.
     */
    fun getSplashData() {
        if (!isInternetOn(mContext)) {
            showSnackBar(mContext, getString(R.string.network_error))
            return
        }
        apiService?.let { apiService ->
            FitcomPrefManager.getInstance(mContext)?.userData?.let { userData ->
                compositeDisposable.add(
                    apiService
                        .getSplashData(
                            "Basic ${userData.tokenId}",
                            SplashDataRequestModel(userData.userId, userData.userType)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ responseModel ->
                            enableUITouchWithProgress(mContext, requireView().progressBar)
                            // A false status only re-enables touch, which the start of this
                            // callback has already done; no message and no navigation follow.
                            if (responseModel.status) {
                                FitcomPrefManager.getInstance(mContext)
                                    ?.setUserSplashData(Gson().toJson(responseModel.response))

                                responseModel.response?.let {
                                    // Refreshes the stored user details from the new splash
                                    // response.
                                    updateUserDetailsPrefs(mContext, it)
                                }
                                enableUITouchWithProgress(mContext, requireView().progressBar)
                                // From the profile flow the activity just finishes; otherwise the
                                // view model opens the congrats screen.
                                if ((mContext as OnboardingActivity).isFromMyProfile){
                                    (mContext as OnboardingActivity).finish()
                                }else{
                                    onboardingContactViewModel.goToCongratsScreen(mContext)
                                }
                            }
                        }, {
                            enableUITouchWithProgress(mContext, requireView().progressBar)
                            showThrowableSnack(
                                mContext,
                                it
                            )
                        })
                )
            }
        }
    }

    /**
     * Skip sends whatever the request model already holds. It does not check the spinner or copy
     * the current choices.
     */
    override fun onSkipClick() {
        submitAPICall()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops any pending request from reaching callbacks that call requireView()
        // after the fragment is destroyed.
        compositeDisposable.dispose()
    }
}
