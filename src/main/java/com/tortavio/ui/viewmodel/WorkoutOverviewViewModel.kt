/*
 * Holds the workout details and visibility flags that the overview screen binds to. It routes that
 * screen's button actions to two callbacks. Starting and declining go to
 * startProgramWorkoutInterface, and marking the workout complete goes to submitInterface. Two more
 * methods open the video player and the move-by-move screen. The move-by-move screen opens only
 * with network access, while the video player opens without any check.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.ExcercisesSet
import com.tortavio.ui.activity.PlayerActivity
import com.tortavio.ui.activity.SubscriptionMoveByMoveActivity
import com.tortavio.ui.interfaces.StartProgramWorkoutInterface
import com.tortavio.ui.interfaces.SubmitInterface
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference
import java.util.ArrayList

class WorkoutOverviewViewModel(var context: WeakReference<Context>, var startProgramWorkoutInterface: StartProgramWorkoutInterface, private val submitInterface: SubmitInterface) : ViewModel() {
    val duration = ObservableField<String>()
    val level = ObservableField<String>()
    val description = ObservableField<String>()
    val equipment = ObservableField<String>()
    /**
     * The defaults describe a suggested workout that is not on demand, with the instructions and
     * the video hidden.
     */
    val isSuggestedWorkout = ObservableField(true)
    val isOnDemandWorkout = ObservableField(false)
    val isInstructionVisible = ObservableField(false)
    val isVideoVisible = ObservableField(false)

    fun startWorkout() {
        startProgramWorkoutInterface.onStartProgramWorkout()
    }

    fun markAsCompletedClick() {
        submitInterface.onSubmit()
    }

    fun declineWorkout() {
        startProgramWorkoutInterface.onDeclineProgramWorkout()
    }

    /**
     * The list of video links goes in as a string array list extra. No connectivity check is made
     * before the player opens.
     */
    fun openPlayerActivity(videoLink: ArrayList<String>) {
        context.get()?.apply {
            val intent = Intent(this, PlayerActivity::class.java)
            intent.putStringArrayListExtra("BUNDLE_VIDEO_URL", videoLink)
            startActivity(intent)
        }
    }

    /**
     * The exercise sets travel as a parcelable array list, with the workout and challenge ids as
     * int extras. When offline, the network-error snackbar appears instead.
     */
    fun openMoveByMove(excercisesSetList: ArrayList<ExcercisesSet>, workoutId: Int, challengeId: Int) {
        context.get()?.apply {
            if(isInternetOn()) {
                val intent = Intent(this, SubscriptionMoveByMoveActivity::class.java)
                intent.putParcelableArrayListExtra("BUNDLE_EXCERCISE_LIST", excercisesSetList)
                intent.putExtra("BUNDLE_WORKOUT_ID", workoutId)
                intent.putExtra("BUNDLE_CHALLENGE_ID", challengeId)
                startActivity(intent)
            }
            else{
                showSnackBar(getString(R.string.network_error))
            }
        }
    }
}
