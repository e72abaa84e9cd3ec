/*
 * Opens the overview screen for a suggested program or workout and passes the
 * SuggestedProgramWorkout as an extra. Both methods act only while the weakly held Context is
 * alive and only when isInternetOn reports a connection. Otherwise they show the network_error
 * string.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class MyAssignmentViewModel(var context: WeakReference<Context>) : ViewModel() {

    fun openProgramOverView(suggestedProgram: SuggestedProgramWorkout, programType: Int) {
        context?.get()?.let {
            if (it.isInternetOn()) {
                val intent = Intent(it, ProgramOverviewActivity::class.java)
                intent.putExtra("BUNDLE_PROGRAMS", suggestedProgram)
                // The caller's programType is passed on unchanged, unlike FitnessViewModel, which
                // always sends 2.
                intent.putExtra("BUNDLE_IS_PROGRAM_FROM", programType)
                it.startActivity(intent)
            } else {
                it.showSnackBar(it.getString(R.string.network_error))
            }
        }
    }

    fun openWorkoutOverView(suggestedProgramWorkout: SuggestedProgramWorkout) {
        context?.get()?.let {
            if (it.isInternetOn()) {
                val intent = Intent(it, WorkoutOverviewActivity::class.java)
                intent.putExtra("BUNDLE_WORKOUTS", suggestedProgramWorkout)
                // BUNDLE_IS_SUGGESTED_WORKOUT is always true from here, and no program type is
                // sent for workouts.
                intent.putExtra("BUNDLE_IS_SUGGESTED_WORKOUT", true)
                it.startActivity(intent)
            } else {
                it.showSnackBar(it.getString(R.string.network_error))
            }
        }
    }
}
