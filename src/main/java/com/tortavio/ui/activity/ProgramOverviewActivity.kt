/*
 * Shows one workout program's weekly plan. It takes basic program info from the launching intent,
 * fetches the full details from the API, and fills a RecyclerView with week header rows mixed in
 * with workout records. onPostCreate sets the API service and program id before getProgramDetails
 * runs, then registers a local receiver that marks workouts completed in the shared
 * weeklyWorkoutList. Starting the program calls startProgram, rebuilds the list from its response,
 * broadcasts ACTION_UPDATE and opens the first workout. Both requests live in one
 * CompositeDisposable, which onDestroy disposes after unregistering the receiver.
 */
package com.tortavio.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.Group
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.APIService
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.data.api.model.WeekWorkout
import com.tortavio.data.api.model.WeekWorkoutsRecord
import com.tortavio.databinding.ActivityProgramOverviewBinding
import com.tortavio.ui.adapter.ProgramOverViewWeeklyAdapter
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.interfaces.StartProgramWorkoutInterface
import com.tortavio.ui.viewmodel.ProgramOverviewViewModel
import com.tortavio.util.FitcomPrefManager
import com.tortavio.util.extensions.disableUITouchWithProgress
import com.tortavio.util.extensions.enableUITouchWithProgress
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar
import com.tortavio.util.extensions.showThrowableSnack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

//ProgramOverViewActivity Class
class ProgramOverviewActivity :
    BaseActivity<ActivityProgramOverviewBinding, ProgramOverviewViewModel>(),
    StartProgramWorkoutInterface, OnAdapterItemClickListener {
    /**
     * Assigned only inside getViewModel, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var programOverviewViewModel: ProgramOverviewViewModel
    private var programType = 0
    private var apiService: APIService? = null
    /**
     * Stays 0 unless the BUNDLE_PROGRAMS parcel or the BUNDLE_PROGRAM_ID string supplies a value;
     * the string wins when both are present.
     */
    var programId = 0
    /**
     * Flat list of week header rows and workout records, in display order, so adapter positions
     * index straight into it. It stays uninitialized until setWeeklyData gets non-null data, which
     * is why the receiver checks isInitialized.
     */
    lateinit var weeklyWorkoutList: ArrayList<WeekWorkoutsRecord>
    private val compositeDisposable = CompositeDisposable()

    override fun getBindingVariable(): Int = 1

    override fun getLayout(): Int = R.layout.activity_program_overview

    override fun getViewModel(): ProgramOverviewViewModel {
        programOverviewViewModel = ProgramOverviewViewModel(WeakReference(this), this)
        return programOverviewViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        apiService = getAPIService()
        programType = intent.getIntExtra("BUNDLE_IS_PROGRAM_FROM", 0)
        val suggestedProgramWorkout =
            intent.getParcelableExtra<SuggestedProgramWorkout>("BUNDLE_PROGRAMS")
        // When the parcel is present, the toolbar title, duration and level show at once, before
        // the network response overwrites them.
        if (suggestedProgramWorkout != null) {
            setToolbar(
                findViewById(R.id.toolbar),
                findViewById(R.id.tv_toolbar_title),
                suggestedProgramWorkout.name,
                true
            )
            programOverviewViewModel.duration.set(suggestedProgramWorkout.durations)
            programOverviewViewModel.level.set(suggestedProgramWorkout.difficultyLevel)
            programId = suggestedProgramWorkout.programId
        }
        // The string extra overrides the parcel's id; toInt turns "12" into 12 and throws
        // NumberFormatException on non-numeric text.
        if (intent.getStringExtra("BUNDLE_PROGRAM_ID") != null) {
            programId = intent.getStringExtra("BUNDLE_PROGRAM_ID")!!.toInt()
        }
        getProgramDetails()
        // Registered even when the details request was skipped for lack of network, so completion
        // broadcasts are still received.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(markAsCompletedReceiver, IntentFilter("ACTION_MARK_AS_COMPLETED"))
    }

    private fun getProgramDetails() {
        // When offline, the screen keeps whatever the intent filled in, and nothing retries the
        // request later.
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }
        val instance = FitcomPrefManager.getInstance(this@ProgramOverviewActivity)
        val userData = instance?.userData
        // If there is no stored user data or no API service, nothing is requested and no progress
        // is shown.
        if (userData != null && apiService != null) {
            // Blocks touches while the request runs; the success and error callbacks both restore
            // them on the main thread.
            disableUITouchWithProgress(this, findViewById(R.id.progressbar_text))
            compositeDisposable.add(
                apiService!!.getProgramDetails(
                    "Basic " + userData.tokenId,
                    programId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { model ->
                            enableUITouchWithProgress(
                                this,
                                findViewById(R.id.progressbar_text)
                            )
                            // On a false status only the message is shown; the error view and
                            // content group keep their current visibility.
                            if (model.status) {
                                findViewById<View>(R.id.view_error).visibility = View.GONE
                                findViewById<Group>(R.id.group_content).visibility = View.VISIBLE
                                val response = model.response
                                if (response != null) {
                                    setToolbar(
                                        findViewById(R.id.toolbar),
                                        findViewById(R.id.tv_toolbar_title),
                                        response.programName,
                                        true
                                    )
                                    // The flag is the inverse of isActiveProgram and must be set
                                    // before setWeeklyData, because the new adapter reads it when
                                    // it is built.
                                    programOverviewViewModel.isSuggestedProgram.set(!response.isActiveProgram)
                                    programOverviewViewModel.duration.set(response.programDuration)
                                    programOverviewViewModel.level.set(response.difficultyLevel)
                                    programOverviewViewModel.description.set(response.description)
                                    setWeeklyData(response.weekWorkouts)
                                }
                            } else {
                                showSnackBar(this, model.message)
                            }
                        },
                        { throwable ->
                            findViewById<View>(R.id.view_error).visibility = View.VISIBLE
                            enableUITouchWithProgress(
                                this,
                                findViewById(R.id.progressbar_text)
                            )
                            showThrowableSnack(this, throwable)
                        }
                    )
            )
        }
    }

    //Set Weekly: each week gets a header row followed by its workouts
    fun setWeeklyData(weekWorkouts: List<WeekWorkout>?) {
        // A null list leaves the previous rows and adapter untouched.
        if (weekWorkouts == null) return

        weeklyWorkoutList = ArrayList()
        for (k in weekWorkouts.indices) {
            // Adds a synthetic header record titled "Week " plus the sequence number. For two
            // weeks of 3 and 2 workouts the list holds 7 rows: header 0, workouts 1–3, header 4,
            // workouts 5–6.
            weeklyWorkoutList.add(
                WeekWorkoutsRecord(
                    0, 0, 0, 0, 0, "", getString(R.string.week).plus(
                        " "
                    ).plus(weekWorkouts[k].weekSequenceNumber), "", false, true, null
                )
            )
            for (i in 0..<weekWorkouts[k].weekWorkoutsRecords.size) {
                weeklyWorkoutList.add(
                    weekWorkouts[k].weekWorkoutsRecords[i]
                )
            }
        }

        // A fresh adapter and layout manager are set on every call, replacing the previous ones.
        val adapter: ProgramOverViewWeeklyAdapter = ProgramOverViewWeeklyAdapter(
            weeklyWorkoutList,
            programOverviewViewModel.isSuggestedProgram.get(), this
        )
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_weekly).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_weekly).adapter = adapter
    }

    override fun onAdapterItemClickListener(position: Int) {
        // The position counts header rows too, so it matches weeklyWorkoutList indexes as built in
        // setWeeklyData.
        val item = weeklyWorkoutList[position]
        programOverviewViewModel.openWorkoutOverview(item)
    }

    override fun onStartProgramWorkout() {
        if (!isInternetOn(this)) {
            showSnackBar(this, getString(R.string.network_error))
            return
        }

        val instance = FitcomPrefManager.getInstance(this@ProgramOverviewActivity)
        val userData = instance?.userData
        if (userData != null && apiService != null) {
            // Uses the progressBar view, not the progressbar_text view that getProgramDetails
            // uses.
            disableUITouchWithProgress(this, findViewById<ProgressBar>(R.id.progressBar))
            compositeDisposable.add(
                apiService!!.startProgram("Basic " + userData.tokenId, programId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { model ->
                            enableUITouchWithProgress(
                                this,
                                findViewById<ProgressBar>(R.id.progressBar)
                            )
                            if (model.status) {
                                // The rebuilt adapter is created while isSuggestedProgram still
                                // holds its old value. The lines below then set it to false and
                                // push that value into the adapter.
                                setWeeklyData(model.response)
                                val fitcomPrefManager = FitcomPrefManager.getInstance(this)
                                // Flags the home screen to refresh now that a program has been
                                // started.
                                fitcomPrefManager?.setIsHomeScreenNeedToUpdate(true)
                                programOverviewViewModel.isSuggestedProgram.set(false)
                                programOverviewViewModel.isSuggestedProgram.get()?.let {
                                    (findViewById<RecyclerView>(R.id.rv_weekly).adapter as ProgramOverViewWeeklyAdapter).setIsActive(
                                        it
                                    )
                                    // Redraws every row so each one reflects the new active state.
                                    findViewById<RecyclerView>(R.id.rv_weekly).adapter?.notifyDataSetChanged()
                                }
                                val intent = Intent("ACTION_UPDATE")
                                // The program id goes out as an Int extra under the same key this
                                // activity reads as a String.
                                intent.putExtra("BUNDLE_PROGRAM_ID", programId)
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                                // Opens the first workout of the program, skipping week header rows
                                model.response?.flatMap { it.weekWorkoutsRecords }?.firstOrNull()?.let {
                                    // If the response is null or no week has records, no workout
                                    // is opened.
                                    programOverviewViewModel.openWorkoutOverview(it)
                                }
                            } else {
                                showSnackBar(this, model.message)
                            }
                        },
                        { throwable ->
                            enableUITouchWithProgress(
                                this,
                                findViewById<ProgressBar>(R.id.progressBar)
                            )
                            showThrowableSnack(context = this, throwable = throwable)
                        }
                    )
            )
        }
    }


    //Decline ProgramWorkout
    override fun onDeclineProgramWorkout() {
        // Declining makes no API call; it only leaves the screen through back navigation.
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and disposing here stop broadcasts and pending API callbacks from reaching
        // views after destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(markAsCompletedReceiver)
        compositeDisposable.dispose()
    }

    /**
     * The property is initialized when the activity is constructed, so it already exists when
     * onPostCreate registers it.
     */
    private val markAsCompletedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Defaults to 0 when the extra is missing. Only the first record whose
            // programWeekWorkoutId matches is updated.
            val programWorkoutId = intent.getIntExtra("BUNDLE_WORKOUT_ID", 0)

            if (this@ProgramOverviewActivity::weeklyWorkoutList.isInitialized) {
                val index: Int = weeklyWorkoutList.indexOfFirst {
                    return@indexOfFirst it.programWeekWorkoutId == programWorkoutId
                }
                if (index != -1) {
                    // The record is changed in place, and because list order equals adapter order,
                    // notifying the same index redraws that row.
                    weeklyWorkoutList[index].isCompleted = true
                    findViewById<RecyclerView>(R.id.rv_weekly).adapter?.notifyItemChanged(index)
                }
            }
        }
    }
}
