/*
 * Loads a user's body measurements from the API into twelve numeric spinners and sends the chosen
 * values back. onPostCreate takes credentials from stored preferences, lets intent extras replace
 * the user ID and type, fills the spinners and then starts the fetch. onSubmit starts the update,
 * which reads every spinner back as an Int and closes the screen once the server returns a result.
 * Both requests share one disposable field, so starting one cancels any request still in flight.
 * Both deliver results on the main thread, where the progress bar is hidden and enableUITouch is
 * called again.
 */
package com.tortavio.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.BodyStateRequestModel
import com.tortavio.data.api.model.BodyStateResponseModel
import com.tortavio.data.api.model.CommonResponseModel
import com.tortavio.databinding.ActivityBodyStatsBinding
import com.tortavio.ui.interfaces.SubmitInterface
import com.tortavio.ui.viewmodel.BodyStatsViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.enableUITouch
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.setSpinnerSelectedColorExceptFirst
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_body_stats.*

class BodyStatsActivity : BaseActivity<ActivityBodyStatsBinding, BodyStatsViewModel>(),
        SubmitInterface {

    // Stays null until onPostCreate sets it; while it is null, both request methods do nothing and
    // show no message.
    private var apiService: APIService? = null
    // Holds whichever request ran last, load or update; each new request disposes it first, so a
    // slow load cannot overwrite the spinners after a submit has started.
    private var disposable: Disposable? = null
    // Sent as the header value "Basic " followed by this token; it stays empty when preferences
    // hold no user data.
    private var tokenId = ""
    private var userType = ""
    // Stays 0 unless preferences or intent extras supply a user.
    private var userID = 0

    private lateinit var bodyStatsViewModel: BodyStatsViewModel

    override fun getLayout(): Int {
        return R.layout.activity_body_stats
    }

    override fun getViewModel(): BodyStatsViewModel {
        // Builds a new view model on every call and keeps the last one in bodyStatsViewModel.
        bodyStatsViewModel = BodyStatsViewModel(this)
        return bodyStatsViewModel
    }

    override fun getBindingVariable(): Int {
        return 12
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setToolbar(toolbar, tv_toolbar_title, getString(R.string.body_stats), true)

        // Preferences are read first so that the intent extras below can override them.
        FitcomPrefManager.getInstance(this)?.userData?.let {
            tokenId = it.tokenId
            userID = it.userId
            userType = it.userType
        }

        // Both extras must be present: if only BUNDLE_USER_ID is passed, the ID and type from
        // preferences are both kept, so the two cannot come from different users.
        if (intent.hasExtra("BUNDLE_USER_ID") && intent.hasExtra("BUNDLE_USER_TYPE")) {
            userID = intent.getIntExtra("BUNDLE_USER_ID", 0)
            userType = intent.getStringExtra("BUNDLE_USER_TYPE")
        }

        // Must be set before getUserBodyStateDetail runs, because that method skips the request
        // while apiService is null.
        apiService = getAPIService()
        initSpinners()
        getUserBodyStateDetail()
    }

    private fun initSpinners() {
        // createSizeArray yields "0" through size in order, so a spinner's position equals its
        // value: with size 50 there are 51 items and position 23 shows "23". The load relies on
        // this when it passes response values to setSelection, and the update relies on it when it
        // parses selectedItem.
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_BODY_MUSCLE_SIZE)).also { adapter ->
            spn_body_fat.adapter = adapter
            // Body fat and muscle mass share the BODY_STATS_BODY_MUSCLE_SIZE range.
            spn_body_fat.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_BODY_MUSCLE_SIZE)).also { adapter ->
            spn_muscle_mass.adapter = adapter
            spn_muscle_mass.setSpinnerSelectedColorExceptFirst()
        }
        // The other ten measurements all use the BODY_STATS_OTHER_SIZE range.
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_waist.adapter = adapter
            spn_waist.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_chest_in.adapter = adapter
            spn_chest_in.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_neck.adapter = adapter
            spn_neck.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_shoulder.adapter = adapter
            spn_shoulder.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_l_bicep.adapter = adapter
            spn_l_bicep.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_r_bicep.adapter = adapter
            spn_r_bicep.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_l_thigh.adapter = adapter
            spn_l_thigh.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_r_thigh.adapter = adapter
            spn_r_thigh.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_l_calf.adapter = adapter
            spn_l_calf.setSpinnerSelectedColorExceptFirst()
        }
        ArrayAdapter(this, R.layout.item_spinner, createSizeArray(Constants.BODY_STATS_OTHER_SIZE)).also { adapter ->
            spn_r_calf.adapter = adapter
            spn_r_calf.setSpinnerSelectedColorExceptFirst()
        }
    }

    // Values "0" up to and including size
    fun createSizeArray(size: Int): Array<String> = Array(size + 1) { it.toString() }

    // Submission entry point required by SubmitInterface; it sends whatever the spinners currently
    // show, including 0 for any that were never changed.
    override fun onSubmit() {
        updateUserBodyStateDetail()
    }

    private fun getUserBodyStateDetail() {
        // When offline, only a snackbar appears; no request starts and any earlier subscription is
        // left running.
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        // Cancels any earlier load or update before the new request takes the shared field.
        disposable?.dispose()

        apiService?.let {
            progressBar.visibility = View.VISIBLE
            this.enableUITouch()

            // Runs on the io scheduler and delivers on the main thread, so the callbacks below can
            // touch views directly.
            disposable = it.getUserBodyStateDetail("Basic $tokenId", userID, userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { commonResponseModel: CommonResponseModel<BodyStateResponseModel> ->
                        progressBar.visibility = View.GONE
                        this.enableUITouch()
                        // If status is false or the response is null, the spinners stay at
                        // position 0 and no message is shown.
                        if (commonResponseModel.status) {
                            // Each stored value is used as a spinner position, which matches the
                            // value only because of the 0-based list built in initSpinners.
                            commonResponseModel.response?.let { response ->
                                spn_body_fat.setSelection(response.bodyFat)
                                spn_muscle_mass.setSelection(response.muscleMass)
                                spn_waist.setSelection(response.waist)
                                spn_chest_in.setSelection(response.chest)
                                spn_neck.setSelection(response.neck)
                                spn_shoulder.setSelection(response.shoulder)
                                spn_l_bicep.setSelection(response.leftBicep)
                                spn_r_bicep.setSelection(response.rightBicep)
                                spn_l_thigh.setSelection(response.leftThigh)
                                spn_r_thigh.setSelection(response.rightThigh)
                                spn_l_calf.setSelection(response.leftCalf)
                                spn_r_calf.setSelection(response.rightCalf)
                            }
                        }
                    }, Consumer { throwable: Throwable ->
                        progressBar.visibility = View.GONE
                        this.enableUITouch()
                        // Network and parsing failures end here; the spinners keep their current
                        // positions.
                        showThrowableSnack(this, throwable)
                    })
        }
    }

    private fun updateUserBodyStateDetail() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        disposable?.dispose()

        apiService?.let {
            progressBar.visibility = View.VISIBLE
            this.enableUITouch()

            // Each selected string is parsed back to an Int. This always succeeds because every
            // item came from createSizeArray. The values go in positionally after userID and
            // userType, in the same spinner order used when loading.
            disposable = it.UpdateUserBodyStateDetail("Basic $tokenId", BodyStateRequestModel(
                    userID, userType,
                    spn_body_fat.selectedItem.toString().toInt(),
                    spn_muscle_mass.selectedItem.toString().toInt(),
                    spn_waist.selectedItem.toString().toInt(),
                    spn_chest_in.selectedItem.toString().toInt(),
                    spn_neck.selectedItem.toString().toInt(),
                    spn_shoulder.selectedItem.toString().toInt(),
                    spn_l_bicep.selectedItem.toString().toInt(),
                    spn_r_bicep.selectedItem.toString().toInt(),
                    spn_l_thigh.selectedItem.toString().toInt(),
                    spn_r_thigh.selectedItem.toString().toInt(),
                    spn_l_calf.selectedItem.toString().toInt(),
                    spn_r_calf.selectedItem.toString().toInt()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { commonResponseModel: CommonResponseModel<BodyStateResponseModel> ->
                        progressBar.visibility = View.GONE
                        this.enableUITouch()
                        // A successful status with a response body closes the screen. A successful
                        // status with no body shows the server's message and keeps the screen
                        // open. A false status only hides the progress bar.
                        if (commonResponseModel.status) {
                            if (commonResponseModel.response != null) {
                                finish()
                            } else {
                                showSnackBar(this, commonResponseModel.message)
                            }
                        }
                    }, Consumer { throwable: Throwable ->
                        progressBar.visibility = View.GONE
                        this.enableUITouch()
                        // On failure the screen stays open with the user's selections intact, so
                        // the user can submit again.
                        showThrowableSnack(this, throwable)
                    })
        }
    }

}
