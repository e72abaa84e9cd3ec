/*
 * Opens the workout overview screen for a suggested program workout when there is network access.
 * Otherwise it shows the network-error snackbar.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class WorkoutListViewModel(var context: WeakReference<Context>) : ViewModel() {

    /**
     * The suggested-workout extra is always true when this screen opens the overview. The
     * on-demand flag is passed through exactly as the caller gives it. Nothing happens if the
     * weakly held Context has been cleared.
     */
    fun openWorkoutOverView(suggestedProgramWorkout: SuggestedProgramWorkout, isOnDemandWorkout: Boolean) {
        context.get()?.apply {
            if(isInternetOn()) {
                val intent = Intent(this, WorkoutOverviewActivity::class.java)
                intent.putExtra("BUNDLE_WORKOUTS", suggestedProgramWorkout)
                intent.putExtra("BUNDLE_IS_SUGGESTED_WORKOUT", true)
                intent.putExtra("BUNDLE_IS_ONDEMAND_WORKOUT", isOnDemandWorkout)
                startActivity(intent)
            }
            else{
                showSnackBar(getString(R.string.network_error))
            }
        }
    }
}
