/*
 * Shows one workout's details and lets the user start it, open exercise videos or submit it as
 * done. onPostCreate reads the launch extras into the view model and programId, then fetches the
 * details from the API. setWorkoutDataResponse fills the bindable fields and the exercise list,
 * and the adapter click handler later reads that list. Starting and submitting call the API with
 * the same programId and the week-workout ID from the intent, running each request on an IO thread
 * and handling the result on the main thread. All subscriptions live in one CompositeDisposable
 * that onDestroy disposes, and onResume closes the screen when a stored completion flag is set.
 */
package com.tortavio.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.Excercise
import com.tortavio.data.api.model.SubmitResultRequestModel
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.data.api.model.WorkoutDetailsResponse
import com.tortavio.databinding.ActivityWorkoutOverviewBinding
import com.tortavio.ui.adapter.WorkoutOverviewListAdapter
import com.tortavio.ui.interfaces.DialogActionsInterface
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.StartProgramWorkoutInterface
import com.tortavio.ui.interfaces.SubmitInterface
import com.tortavio.ui.viewmodel.WorkoutOverviewViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.dialogSingleButton
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

/**
 * Acts as its own adapter click listener, start/decline handler and submit handler, so the view
 * model and adapter call back into this activity.
 */
class WorkoutOverviewActivity : BaseActivity<ActivityWorkoutOverviewBinding, WorkoutOverviewViewModel>(),
    OnAdapterItemClickListener, StartProgramWorkoutInterface, SubmitInterface {

    /**
     * Holds every request subscription so onDestroy can dispose them together; a result arriving
     * after that is not delivered to the callbacks.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only in getViewModel; onPostCreate and every callback read it, so reading it before
     * getViewModel runs throws UninitializedPropertyAccessException.
     */
    private lateinit var workoutOverviewViewModel: WorkoutOverviewViewModel
    private var apiService: APIService? = null
    /**
     * Starts from the launch extra and is replaced once details load: true for any workoutType
     * other than 1.
     */
    private var isOnDemandWorkout = false
    private var isSuggestedWorkout = false
    /**
     * Sent as the workout ID to the details, start and submit calls; stays 0 if no launch extra
     * supplies it.
     */
    private var programId = 0
    /**
     * Filled only when details load into the list; until then adapter clicks are ignored through
     * the isInitialized check.
     */
    private lateinit var excercisesList: ArrayList<Excercise>

    override fun getViewModel(): WorkoutOverviewViewModel {
        // Builds a new view model on each call and keeps it in the field, passing this activity as
        // a weak reference and twice more as callback arguments.
        workoutOverviewViewModel =
            WorkoutOverviewViewModel(WeakReference(this), this, this)
        return workoutOverviewViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        apiService = getAPIService()
        // Both flags default to false when the launching intent omits them.
        isSuggestedWorkout = intent.getBooleanExtra("BUNDLE_IS_SUGGESTED_WORKOUT", false)
        isOnDemandWorkout = intent.getBooleanExtra("BUNDLE_IS_ONDEMAND_WORKOUT", false)

        // Pushed to the view model now so the layout reflects the extra before the details request
        // returns.
        workoutOverviewViewModel.isOnDemandWorkout.set(isOnDemandWorkout)

        // When a workout parcel is passed, the toolbar title, duration and level show at once and
        // its programId is taken.
        intent.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_WORKOUTS")?.run {
            setToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tv_toolbar_title), this.name, true)
            workoutOverviewViewModel.duration.set(this.durations)
            workoutOverviewViewModel.level.set(this.difficultyLevel)
            workoutOverviewViewModel.isSuggestedWorkout.set(isSuggestedWorkout)
            this@WorkoutOverviewActivity.programId = this.programId
        }

        // Read after the parcel, so a string ID wins: parcel programId 12 with extra "34" leaves
        // programId 34; a non-numeric string throws NumberFormatException from toInt.
        intent.getStringExtra("BUNDLE_WORKOUT_ID")?.let {
            this.programId = it.toInt()
        }
        // Runs after programId is settled because the request uses it.
        getWorkoutDetails()

    }

    override fun onAdapterItemClickListener(position: Int) {
        if (this::excercisesList.isInitialized) {
            // A missing link is rejected only for workouts that are not on demand; an on-demand
            // workout passes its link to the player even when it is null or empty.
            if (excercisesList[position].vedioLink.isNullOrEmpty() && isOnDemandWorkout.not())
                showSnackBar(this, getString(R.string.video_error))
            else
                workoutOverviewViewModel.openPlayerActivity(arrayListOf(excercisesList[position].vedioLink))
        }
    }

    private fun arrangeVideoList(position: Int) : ArrayList<String> {
        val newList =  excercisesList.subList(position,excercisesList.size)
        val oldList = excercisesList.subList(0,position)
        newList.addAll(oldList)
        var list_of_links = ArrayList<String>()

        for (i in 0..newList.size - 1) {
            list_of_links.add(newList[i].vedioLink)
        }
        return list_of_links
    }

    /**
     * Checks connectivity first, then walks prefs, stored user and API service; if any of them is
     * null nothing is sent and no progress appears.
     */
    override fun onStartProgramWorkout() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }

        FitcomPrefManager.getInstance(this)?.run userManager@{
            getUserData()?.run {
                apiService?.run {
                    // Blocks touches while the request runs; both the success and the error path
                    // re-enable them, so a reply of either kind unlocks the screen.
                    disableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<ProgressBar>(R.id.progressBar))
                    this@WorkoutOverviewActivity.compositeDisposable.add(
                        startWorkout("Basic $tokenId", programId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    enableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<ProgressBar>(R.id.progressBar))
                                    // A true status with a null response clears the progress and
                                    // does nothing else.
                                    if (it.status)
                                        // Hands the exercise sets to move-by-move together with
                                        // the week-workout ID from the intent, 0 if absent, and
                                        // the current programId.
                                        it.response?.let { startWorkoutResponseModel ->
                                            workoutOverviewViewModel.openMoveByMove(
                                                startWorkoutResponseModel.excercisesSetList,
                                                intent.getIntExtra("BUNDLE_PROGRAM_WEEK_WORKOUT_ID", 0),
                                                programId
                                            )
                                        }
                                    else {
                                        showSnackBar(this@WorkoutOverviewActivity, it.message)
                                    }
                                },
                                {
                                    enableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<ProgressBar>(R.id.progressBar))
                                    showThrowableSnack(this@WorkoutOverviewActivity, it)
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Declining just leaves the screen, as the back key would.
     */
    override fun onDeclineProgramWorkout() {
        onBackPressed()
    }

    /**
     * Loads the workout by programId; the same null chain as starting a workout means a missing
     * user or service skips the call silently.
     */
    private fun getWorkoutDetails() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        FitcomPrefManager.getInstance(this)?.run userManager@{
            getUserData()?.run {
                apiService?.run {
                    // Uses the progressbar_text view, not the progressBar used by the start and
                    // submit calls.
                    disableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<View>(R.id.progressbar_text))
                    this@WorkoutOverviewActivity.compositeDisposable.add(
                        getWorkoutDetails("Basic $tokenId", programId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    enableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<View>(R.id.progressbar_text))
                                    if (it.status) {
                                        // Hides the error view only on a true status; a false
                                        // status shows the message but leaves the error view as it
                                        // was.
                                        findViewById<View>(R.id.view_error).visibility = View.GONE
                                        it.response?.let { response ->
                                            setWorkoutDataResponse(response)
                                        }
                                    } else{
                                        showSnackBar(this@WorkoutOverviewActivity, it.message)
                                    }

                                },
                                {
                                    // A thrown error, such as a failed network call, shows the
                                    // error view in place of the content.
                                    findViewById<View>(R.id.view_error).visibility = View.VISIBLE
                                    enableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<View>(R.id.progressbar_text))
                                    showThrowableSnack(this@WorkoutOverviewActivity, it)
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Makes the content group visible and copies the response into the bindable fields; called
     * from the details success path on the main thread.
     */
    fun setWorkoutDataResponse(response: WorkoutDetailsResponse) {
        findViewById<Group>(R.id.group_content).visibility = View.VISIBLE
        setToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tv_toolbar_title), response.challengeName, true)
        // workoutType 1 gives false, so instructions show and the video is hidden; workoutType 2
        // gives true and the reverse. This replaces the flag read from the intent.
        isOnDemandWorkout = response.workoutType != 1
        workoutOverviewViewModel.duration.set(response.challengeDuration)
        workoutOverviewViewModel.isSuggestedWorkout.set(isSuggestedWorkout)
        workoutOverviewViewModel.description.set(response.description)
        workoutOverviewViewModel.equipment.set(response.equipment)
        workoutOverviewViewModel.level.set(response.difficultyLevel)
        workoutOverviewViewModel.isOnDemandWorkout.set(isOnDemandWorkout)
        // Both visibility fields read back the value just stored, so instructions and video are
        // never visible together.
        workoutOverviewViewModel.isInstructionVisible.set((workoutOverviewViewModel.isOnDemandWorkout.get() == true).not())
        workoutOverviewViewModel.isVideoVisible.set(workoutOverviewViewModel.isOnDemandWorkout.get())
        // The safe cast means a missing or differently typed view skips the list and leaves
        // excercisesList unset, so clicks stay ignored.
        val recyclerView = findViewById(R.id.rv_step_by_step_workouts) as? RecyclerView
        recyclerView?.run {
            layoutManager = LinearLayoutManager(this@WorkoutOverviewActivity)
            // Assigned before the adapter is built, so a position from the adapter indexes the
            // same list it shows.
            this@WorkoutOverviewActivity.excercisesList = response.excercises
            adapter = WorkoutOverviewListAdapter(response.excercises, this@WorkoutOverviewActivity)
        }
    }

    /**
     * Submits completion of this workout with programId as the challenge ID and the week-workout
     * ID from the intent, 0 when absent.
     */
    override fun onSubmit() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        FitcomPrefManager.getInstance(this)?.run userManager@{
            getUserData()?.run {
                apiService?.run {
                    disableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<ProgressBar>(R.id.progressBar))
                    // Read once here so the request and the later broadcast use the same value.
                    val programWorkoutId = this@WorkoutOverviewActivity.intent.getIntExtra("BUNDLE_PROGRAM_WEEK_WORKOUT_ID", 0)
                    this@WorkoutOverviewActivity.compositeDisposable.add(
                        submitResult(
                            "Basic $tokenId", SubmitResultRequestModel(
                                ChallengeId = this@WorkoutOverviewActivity.programId.toString(),
                                IsProgram = true,
                                ProgramWeekWorkoutId = programWorkoutId,
                                UserId = userDetail.userId.toString()
                            )
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    enableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<ProgressBar>(R.id.progressBar))
                                    if (it.status) {
                                        // The broadcast carries the week-workout ID, not
                                        // programId, so receivers match on the same key used as
                                        // ProgramWeekWorkoutId in the request.
                                        LocalBroadcastManager.getInstance(this@WorkoutOverviewActivity)
                                            .sendBroadcast(
                                                Intent("ACTION_MARK_AS_COMPLETED").apply intent@{
                                                    putExtra("BUNDLE_WORKOUT_ID", programWorkoutId)
                                                }
                                            )
                                        // When the reply says every workout of the week is done, a
                                        // second broadcast, ACTION_RESET, follows the completion
                                        // one.
                                        it.response?.run {
                                            if(this.isAllWeekWorkoutcompleted) {
                                                LocalBroadcastManager.getInstance(this@WorkoutOverviewActivity).sendBroadcast(
                                                    Intent("ACTION_RESET").apply intent@{ }
                                                )
                                            }
                                        }
                                        // The dialog opens on any true status, even if the
                                        // response body is null.
                                        openBottomSheetWithCongratsMSG()
                                    }
                                    else {
                                        showSnackBar(this@WorkoutOverviewActivity, it.message)
                                    }
                                },
                                {
                                    enableUITouchWithProgress(this@WorkoutOverviewActivity, findViewById<ProgressBar>(R.id.progressBar))
                                    showThrowableSnack(this@WorkoutOverviewActivity, it)
                                })
                    )
                }
            }
        }
    }

    /**
     * Shows a one-button message; only the positive action leaves the screen, and the negative one
     * does nothing.
     */
    fun openBottomSheetWithCongratsMSG() {
        dialogSingleButton(this,
            getString(R.string.congratulations_workout_complete),
            getString(android.R.string.ok),
            false,
            object : DialogActionsInterface {
                override fun onPositiveAction() {
                    this@WorkoutOverviewActivity.onBackPressed()
                }

                override fun onNegativeAction() {

                }
            })
    }

    /**
     * The stored completion flag is cleared before leaving, so one set flag closes the screen once
     * and a later resume stays.
     */
    override fun onResume() {
        super.onResume()
        FitcomPrefManager.getInstance(this)?.run userManager@{
            if (this.getWorkoutCompleted()) {
                this.setWorkoutCompleted(false)
                onBackPressed()
            }
        }
    }

    override fun getBindingVariable(): Int = 26

    override fun getLayout(): Int = R.layout.activity_workout_overview

    /**
     * Disposing after super.onDestroy cancels any request still running, so no callback touches
     * this destroyed activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.compositeDisposable.dispose()
    }
}
