/*
 * Shows a body-profile form (height, current and goal weight, a weight-goal choice and an activity
 * level), fills it from the user's stored onboarding record and sends the edited values back.
 * onPostCreate reads the user identity, builds every adapter and then calls getUserOnboard, whose
 * callback builds onBoardingRequestModel and pushes its values into the spinners and the list. The
 * two weight spinners share one listener rule that rebuilds the goal-choice spinners through
 * setWeightMottoSpinner, which also records loseGain. onSubmit checks for placeholders, copies the
 * widget state into the model and posts it; when the edited user is the logged-in one,
 * getSplashData refreshes the cached profile before the screen closes. Each request locks touch
 * behind the progress bar, runs on the io scheduler, unlocks on the main thread and is kept in
 * compositeDisposable.
 */
package com.tortavio.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.OnboardingRequestModel
import com.tortavio.data.api.model.SplashDataRequestModel
import com.tortavio.databinding.ActivityBmrBinding
import com.tortavio.ui.interfaces.SubmitInterface
import com.tortavio.ui.viewmodel.BMRViewModel
import com.tortavio.util.Constants
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.setSpinnerSelectedColor
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack
import com.tortavio.util.extensions.updateUserDetailsPrefs

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Implements onSubmit from SubmitInterface; all form state lives in this activity's fields and
 * widgets, and onBoardingRequestModel is the payload sent on submit.
 */
class BMRActivity : BaseActivity<ActivityBmrBinding, BMRViewModel>(), SubmitInterface {

    /**
     * Position of the chosen row in the activity-level list; it starts at 0 so the first row is
     * highlighted on open, and it is sent as actvityLevel on submit.
     */
    private var activityLevel: Int = 0
    /**
     * Mode of the goal-choice spinners set by setWeightMottoSpinner: 0 lose, 1 gain, 2 maintain, 3
     * the neutral list; on submit only mode 3 sends the user's pick, the other modes send the mode
     * number itself.
     */
    private var loseGain: Int = 0
    /**
     * Labels shared by both weight spinners; index 0 is the lbs placeholder, so a selected label
     * is parsed as Int only when its position is not 0, and indexOf maps server weight strings
     * back to positions, giving -1 for values not in the list.
     */
    private lateinit var weightArray: Array<String>
    /**
     * Holds every request and timer subscription this screen starts.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Read from stored user data and sent as a Basic authorization value; the intent extras never
     * replace it.
     */
    private var tokenId: String = ""
    /**
     * Starts as the logged-in user but can be replaced by intent extras; after submit it is
     * compared with the stored user id to decide whether cached data must be refreshed.
     */
    private var userID: Int = 0
    private var userType: String = ""
    /**
     * Null until onPostCreate; while it is null, every network method returns without doing
     * anything.
     */
    private var apiService : APIService? = null
    /**
     * Built only when getUserOnboard succeeds; onSubmit edits and sends it, and shows the reload
     * message when it is still null.
     */
    var onBoardingRequestModel: OnboardingRequestModel? = null

    override fun getBindingVariable() = 39

    override fun getLayout() = R.layout.activity_bmr

    override fun getViewModel() = BMRViewModel(this)

    /**
     * Order matters: the identity is read before getUserOnboard uses it, and the spinner adapters
     * exist before the response callback selects positions in them.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        FitcomPrefManager.getInstance(this)?.getUserData()?.let {
            tokenId = it.tokenId
            userID = it.userId
            userType = it.userType
        }
        // Both extras must be present; only then are the stored id and type replaced, so a single
        // extra is ignored.
        if (intent.hasExtra("BUNDLE_USER_ID") && intent.hasExtra("BUNDLE_USER_TYPE")) {
            userID = intent.getIntExtra("BUNDLE_USER_ID", 0)
            userType = intent.getStringExtra("BUNDLE_USER_TYPE")
        }
        apiService = getAPIService()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title: TextView = findViewById(R.id.tv_toolbar_title)
        setToolbar(toolbar, title, getString(R.string.bmr), true)
        val activityLevelAdapter = ArrayAdapter(this@BMRActivity, R.layout.item_activity_level, resources.getStringArray(R.array.array_activity_level))
        findViewById<ListView>(R.id.lv_bmr_activity_level).adapter = activityLevelAdapter
        // Stores the row position, resets all laid-out rows to the unselected colours, then paints
        // the clicked row; if the reset ran after the paint, it would clear the new highlight.
        findViewById<ListView>(R.id.lv_bmr_activity_level).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                activityLevel = position
                refreshListView()
                (view as? TextView)?.setTextColor(ContextCompat.getColor(this@BMRActivity,android.R.color.white))
                view?.setBackgroundColor(ContextCompat.getColor(this@BMRActivity,R.color.colorPrimary))
            }
        }
        // Posted so that it runs after the list has laid out its rows; performItemClick on the row
        // at activityLevel (0 at this point) goes through the click listener and highlights the
        // default row.
        Handler().post(object: Runnable{
            override fun run() {
                if(findViewById<ListView>(R.id.lv_bmr_activity_level) != null){
                    val i = activityLevel
                    findViewById<ListView>(R.id.lv_bmr_activity_level).performItemClick(
                        findViewById<ListView>(R.id.lv_bmr_activity_level).getChildAt(i),
                        i,
                        findViewById<ListView>(R.id.lv_bmr_activity_level).adapter.getItemId(i)
                    )
                }
            }
        })
        // Weight spinners are filled before the goal-choice spinners get the neutral list (mode
        // 3); the weight listeners swap that list out once both weights are real values.
        setHeightSpinner()
        setWeightSpinner()
        setWeightMottoSpinner(3)
        getUserOnboard()
    }

    /**
     * Picks the goal labels for the given mode and sets loseGain to the same value; the amount
     * spinner uses the gain list unless the mode is maintain (2); any other mode number leaves the
     * goal list empty and loseGain unchanged. A new adapter puts both spinners back at their first
     * item.
     */
    private fun setWeightMottoSpinner(type: Int){
        var array = arrayOf<String>()
        var loseGainArray = resources.getStringArray(R.array.array_weight_motto_lbs_gain)
        when(type){
            0 -> {
                loseGain = 0
                array = resources.getStringArray(R.array.array_weight_motto_lose)
            }
            1 -> {
                loseGain = 1
                array = resources.getStringArray(R.array.array_weight_motto_gain)
            }
            2 -> {
                loseGain = 2
                array = resources.getStringArray(R.array.array_weight_motto_maintain)
                loseGainArray = resources.getStringArray(R.array.array_weight_motto_lbs_maintain)
            }
            3 -> {
                loseGain = 3
                array = resources.getStringArray(R.array.array_weight_motto)
            }
        }
        findViewById<Spinner>(R.id.spn_i_want_to_lose).adapter = ArrayAdapter<String>(this@BMRActivity, R.layout.item_spinner, array)
        findViewById<Spinner>(R.id.spn_i_want_to_lose).setSpinnerSelectedColor()
        findViewById<Spinner>(R.id.spn_i_want_to_lbs).adapter = ArrayAdapter<String>(this@BMRActivity, R.layout.item_spinner, loseGainArray)
        findViewById<Spinner>(R.id.spn_i_want_to_lbs).setSpinnerSelectedColor()
    }

    private fun setWeightSpinner(){
        weightArray = Array(Constants.WEIGHT_LIST_SIZE) { "" }
        weightArray[0] = getString(R.string.lbs)
        // Index 0 holds the placeholder; the rest are weights from 20 to 500
        for (i in 0..Constants.WEIGHT_LIST_WITHOUT_TITLE){
            weightArray[i + 1] = (i + Constants.WEIGHT_START).toString()
        }
        findViewById<Spinner>(R.id.spn_current_weight).adapter = ArrayAdapter<String>(this@BMRActivity, R.layout.item_spinner, weightArray)
        findViewById<Spinner>(R.id.spn_goal_weight).adapter = ArrayAdapter<String>(this@BMRActivity, R.layout.item_spinner, weightArray)

        findViewById<Spinner>(R.id.spn_current_weight).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            // Child 0 of a spinner is its displayed view, which is turned black once a value is
            // chosen.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (parent?.getChildAt(0) as? TextView)?.setTextColor(Color.BLACK)
                // Runs only when neither weight is the placeholder; it compares the parsed
                // numbers, e.g. current 180 and goal 160 gives 180 > 160, so the lose list (mode
                // 0) is shown; equal weights give maintain (2) and a higher goal gives gain (1).
                if (position != 0 && findViewById<Spinner>(R.id.spn_goal_weight).selectedItemPosition != 0){
                    if (findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString().toInt() >
                        findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt())
                        setWeightMottoSpinner(0)
                    else if (findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString().toInt() ==
                        findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt())
                        setWeightMottoSpinner(2)
                    else
                        setWeightMottoSpinner(1)
                }
            }
        }
        // Same rule as the current-weight listener, so a change to either spinner recomputes the
        // goal mode.
        findViewById<Spinner>(R.id.spn_goal_weight).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (parent?.getChildAt(0) as? TextView)?.setTextColor(Color.BLACK)
                if (position != 0 && findViewById<Spinner>(R.id.spn_current_weight).selectedItemPosition != 0){
                    if (findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString().toInt() >
                        findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt())
                        setWeightMottoSpinner(0)
                    else if (findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString().toInt() ==
                        findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString().toInt())
                        setWeightMottoSpinner(2)
                    else
                        setWeightMottoSpinner(1)
                }
            }
        }
        // Both spinners start at the same default position, so they begin with equal weights.
        findViewById<Spinner>(R.id.spn_current_weight).setSelection(Constants.DEFAULT_WEIGHT_INDEX)
        findViewById<Spinner>(R.id.spn_goal_weight).setSelection(Constants.DEFAULT_WEIGHT_INDEX)
    }

    /**
     * When offline it only shows the network snackbar; otherwise it locks touch and fetches the
     * stored record for userID and userType.
     */
    private fun getUserOnboard(){
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        apiService?.let {
            disableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
            compositeDisposable.add(
                it.getUserOnboard("Basic $tokenId", userID, userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        enableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
                        if (it.status){
                            it.response?.let {
                                var feet = 0
                                var inches = 0
                                if (!it.height.isNullOrEmpty()) {
                                    // Height is stored as "feet.inches", and the result needs both
                                    // parts to be whole numbers; for "5.7" the feet position is 5
                                    // and the inch position is 7 + 1 = 8.
                                    val tempHeight = it.height.split(".")
                                    feet = tempHeight[0].toInt()
                                    inches = tempHeight[1].toInt().plus(1)
                                }
                                // A user who has finished onboarding gets every stored field, with
                                // weights mapped to spinner positions; a user who has not gets
                                // default feet, inch position 0, the default weight position for
                                // both weights and an empty goal weight.
                                if( it.isOnboarded) {
                                    onBoardingRequestModel = OnboardingRequestModel(
                                        it.dateOfBirth, it.gender, it.height, feet, inches,
                                        it.weight, weightArray.indexOf(it.weight), it.goalWeight, weightArray.indexOf(it.goalWeight),
                                        it.fitnessLevel, it.actvityLevel, it.contactMethod?.toInt(),it.optionId?.toInt(), 0, it.phoneNumber, 0, it.iWantOpt2, it.calories,
                                        it.onboardingVideoThumnailUrl, it.onboardingVideoUrl, it.loadWeight , it.calories , userID,userType)
                                }else{
                                    onBoardingRequestModel = OnboardingRequestModel(
                                        it.dateOfBirth, it.gender, it.height, Constants.DEFAULT_HEIGHT_FEET, 0,
                                        it.weight, Constants.DEFAULT_WEIGHT_INDEX, "", Constants.DEFAULT_WEIGHT_INDEX, actvityLevel = it.actvityLevel, iWantOpt2 = it.iWantOpt2 )


                                }
                                // When the weight positions differ, iWantOpt1 is forced to 0.
                                // Height is applied only when both positions are non-zero, so the
                                // default path, whose inch position is 0, keeps the selection made
                                // by setHeightSpinner.
                                onBoardingRequestModel?.let {
                                    if (it.weightIndex != it.goalWeightIndex)
                                        it.iWantOpt1 = 0
                                    if (it.heightFeetIndex != 0 && it.heightInchIndex != 0) {
                                        findViewById<Spinner>(R.id.spn_height_feet).setSelection(it.heightFeetIndex)
                                        findViewById<Spinner>(R.id.spn_height_inches).setSelection(it.heightInchIndex)
                                    }
                                    // Seeds loseGain with the stored choice, which onSubmit maps
                                    // into iWantOpt1.
                                    it.iWantOpt1?.let {
                                        loseGain = it
                                    }
                                    // indexOf gives -1 for an unknown weight, so both weights must
                                    // be found before either spinner is moved.
                                    if (it.weightIndex != -1 && it.goalWeightIndex != -1) {
                                        findViewById<Spinner>(R.id.spn_current_weight).setSelection(it.weightIndex)
                                        findViewById<Spinner>(R.id.spn_goal_weight).setSelection(it.goalWeightIndex)
                                    }
                                    // These selections are scheduled on the main thread instead of
                                    // being applied now: when the weight spinners change, their
                                    // listeners rebuild the goal adapters and reset them to the
                                    // first item, and running later lets the stored positions
                                    // remain.
                                    it.iWantOpt1?.let { pos ->
                                        compositeDisposable.add( Completable.timer(1, TimeUnit.MILLISECONDS,
                                            AndroidSchedulers.mainThread())
                                            .subscribe {
                                                findViewById<Spinner>(R.id.spn_i_want_to_lose).setSelection(pos)
                                            })

                                    }
                                    it.iWantOpt2?.let { pos ->
                                        compositeDisposable.add( Completable.timer(Constants.DELAY_1, TimeUnit.MILLISECONDS,
                                            AndroidSchedulers.mainThread())
                                            .subscribe {
                                                findViewById<Spinner>(R.id.spn_i_want_to_lbs).setSelection(pos)
                                            })

                                    }
                                }
                                // Highlights the stored activity row, or activityLevel when none
                                // is stored; the click goes through the list listener, so
                                // activityLevel ends up equal to the stored value.
                                if(findViewById<ListView>(R.id.lv_bmr_activity_level) != null){
                                    runOnUiThread(object : Runnable{
                                        override fun run() {
                                            onBoardingRequestModel?.let {
                                                var i = activityLevel
                                                it.actvityLevel?.let {
                                                    i = it
                                                }
                                                findViewById<ListView>(R.id.lv_bmr_activity_level).performItemClick(
                                                    findViewById<ListView>(R.id.lv_bmr_activity_level).getChildAt(i),
                                                    i,
                                                    findViewById<ListView>(R.id.lv_bmr_activity_level).adapter.getItemId(i)
                                                )
                                            }

                                        }
                                    })

                                }
                            }
                        }
                    }, {
                        // On failure it unlocks touch and shows the error; the model stays null,
                        // so a later submit shows the reload message.
                        enableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
                        showThrowableSnack(this@BMRActivity, it)
                    })
            )
        }
    }

    /**
     * Feet starts at DEFAULT_HEIGHT_FEET; inches stays at its first item until the server record
     * supplies a position.
     */
    private fun setHeightSpinner(){
        val heightFeetAdapter = ArrayAdapter<String>(this@BMRActivity, R.layout.item_spinner, resources.getStringArray(R.array.array_height_feet))
        findViewById<Spinner>(R.id.spn_height_feet).adapter = heightFeetAdapter
        val heightInchesAdapter = ArrayAdapter<String>(this@BMRActivity, R.layout.item_spinner, resources.getStringArray(R.array.array_height_inches))
        findViewById<Spinner>(R.id.spn_height_inches).adapter = heightInchesAdapter
        findViewById<Spinner>(R.id.spn_height_feet).setSelection(Constants.DEFAULT_HEIGHT_FEET)
        findViewById<Spinner>(R.id.spn_height_feet).setSpinnerSelectedColor()
        findViewById<Spinner>(R.id.spn_height_inches).setSpinnerSelectedColor()
    }

    /**
     * Only rows that are laid out are children of the list, so an index past them gives null,
     * which the safe cast skips.
     */
    private fun refreshListView(){
        val count = findViewById<ListView>(R.id.lv_bmr_activity_level).count
        for (i in 0 until count) {
            val item = findViewById<ListView>(R.id.lv_bmr_activity_level).getChildAt(i) as? TextView
            item?.setBackgroundColor(ContextCompat.getColor(this@BMRActivity,android.R.color.white))
            item?.setTextColor(ContextCompat.getColor(this@BMRActivity,R.color.secondary_light_level_1))
        }
    }

    /**
     * When online, it checks in order feet, inches, current weight, goal weight; the first one
     * still showing its placeholder label gets its own snackbar and stops the submit.
     */
    override fun onSubmit() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        when {
            findViewById<Spinner>(R.id.spn_height_feet).selectedItem == getString(R.string.feet) ->
                showSnackBar(this@BMRActivity, getString(R.string.error_select_height_feet))
            findViewById<Spinner>(R.id.spn_height_inches).selectedItem == getString(R.string.inches) ->
                showSnackBar(this@BMRActivity, getString(R.string.error_select_height_inches))
            findViewById<Spinner>(R.id.spn_current_weight).selectedItem == getString(R.string.lbs) ->
                showSnackBar(this@BMRActivity, getString(R.string.error_select_current_weight))
            findViewById<Spinner>(R.id.spn_goal_weight).selectedItem == getString(R.string.lbs) ->
                showSnackBar(this@BMRActivity, getString(R.string.error_select_goal_weight))
            else -> apiService?.let { service ->
                onBoardingRequestModel?.let {
                    // Rebuilds height in the same "feet.inches" form that getUserOnboard splits,
                    // using the displayed labels.
                    it.height = "${findViewById<Spinner>(R.id.spn_height_feet).selectedItem}.${findViewById<Spinner>(R.id.spn_height_inches).selectedItem}"
                    // ArrayAdapter item ids are positions, so in the neutral mode (3) picking the
                    // second goal label sends 1; in the other modes the mode number 0, 1 or 2 is
                    // sent.
                    it.iWantOpt1 = when(loseGain) {
                        3 -> findViewById<Spinner>(R.id.spn_i_want_to_lose).selectedItemId.toInt()
                        else -> loseGain
                    }
                    it.iWantOpt2 = findViewById<Spinner>(R.id.spn_i_want_to_lbs).selectedItemId.toInt()
                    it.weight = findViewById<Spinner>(R.id.spn_current_weight).selectedItem.toString()
                    it.goalWeight = findViewById<Spinner>(R.id.spn_goal_weight).selectedItem.toString()
                    it.userId = userID
                    it.userType = userType
                    // Overwrites the loaded level with the row the user chose last.
                    it.actvityLevel = activityLevel
                    disableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
                    compositeDisposable.add(
                        service.updateOnboardingDetails("Basic $tokenId", it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                enableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
                                // Only a true status with a non-null body moves on; any other
                                // answer just unlocks touch and keeps the screen open.
                                if (response.status && response.response != null) {
                                    val loginUserId = FitcomPrefManager.getInstance(this@BMRActivity)?.getUserData()?.userId
                                    // When the edited profile is the logged-in user's own, the
                                    // cached data is refreshed before closing; for another user
                                    // the screen closes at once.
                                    if (userID == loginUserId) {
                                       getSplashData()
                                    } else {
                                        finish()
                                    }

                                }
                            }, { throwable->
                                enableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
                                showThrowableSnack(this@BMRActivity, throwable)
                            })
                    )
                } ?: showSnackBar(this@BMRActivity, "Profile details could not be loaded. Please reopen this screen and try again.")
            }
        }
    }

     /**
      * Uses the identity stored for the logged-in user rather than userID and userType; on a true
      * status it caches the payload, updates the stored user details and closes; a false status
      * leaves the screen open and unlocked.
      */
     fun getSplashData() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
         apiService?.let { service ->
            disableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
            FitcomPrefManager.getInstance(this)?.getUserData()?.let {
                compositeDisposable.add(
                    service.getSplashData("Basic ${it.tokenId}", SplashDataRequestModel(it.userId, it.userType))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            enableUITouchWithProgress(this@BMRActivity, findViewById<ProgressBar>(R.id.progressBar))
                            if (response.status) {
                                // The whole response payload is stored as Gson JSON before
                                // updateUserDetailsPrefs copies individual fields.
                                FitcomPrefManager.getInstance(this)?.setUserSplashData(Gson().toJson(response.response))
                                response.response?.let { data ->
                                    updateUserDetailsPrefs(this, data)
                                }
                                enableUITouchWithProgress(
                                    this@BMRActivity,
                                    findViewById<ProgressBar>(R.id.progressBar)
                                )
                                finish()
                            }
                        }, { throwable ->
                            enableUITouchWithProgress(
                                this@BMRActivity,
                                findViewById<ProgressBar>(R.id.progressBar)
                            )
                            // On failure the screen stays open, so the submit can be tried again.
                            showThrowableSnack(this@BMRActivity, throwable)
                        })
                )
            }
        }
    }

}
