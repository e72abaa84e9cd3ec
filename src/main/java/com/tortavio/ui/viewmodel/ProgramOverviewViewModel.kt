/*
 * Supports the program overview screen. Start and decline taps go to StartProgramWorkoutInterface,
 * and duration, level, description and isSuggestedProgram are bindable fields for the layout.
 * openWorkoutOverview launches WorkoutOverviewActivity for one week's workout, but only while the
 * weakly held Context is alive and a connection exists.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.data.api.model.WeekWorkoutsRecord
import com.tortavio.ui.activity.WorkoutOverviewActivity
import com.tortavio.ui.interfaces.StartProgramWorkoutInterface
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class ProgramOverviewViewModel(var context: WeakReference<Context>, var startProgramWorkoutInterface: StartProgramWorkoutInterface):ViewModel() {


    //Variable For workout POJO
    val duration = ObservableField<String>()
    val level = ObservableField<String>()
    val description = ObservableField<String>()
    /**
     * It starts as false rather than null, so bindings get a definite value before anything sets
     * it.
     */
    val isSuggestedProgram = ObservableField<Boolean>(false)


    fun startProgram() {

        startProgramWorkoutInterface.onStartProgramWorkout()

    }

    fun declineProgram(){
        startProgramWorkoutInterface.onDeclineProgramWorkout()
    }


    /*Open Workout Overview */
    fun openWorkoutOverview(weekWorkoutsRecord:WeekWorkoutsRecord) {


        // A collected Context skips everything silently, while a missing connection shows a
        // network-error snackbar instead.
        context.get()?.let { mContext ->

            if (isInternetOn(mContext)) {
                val intent = Intent(mContext, WorkoutOverviewActivity::class.java)
                // Builds a SuggestedProgramWorkout from the record's name, challenge id and
                // duration, and any other constructor parameters take their defaults. This gives
                // the workout screen the same extra type that the program list sends.
                intent.putExtra("BUNDLE_WORKOUTS",SuggestedProgramWorkout(name = (weekWorkoutsRecord.workoutName),
                    programId = (weekWorkoutsRecord.workoutChallengeId),
                    durations = (weekWorkoutsRecord.workoutDuration)))
                // The flag is the inverse of isCompleted. A finished workout is sent as false, and
                // an unfinished one as true.
                intent.putExtra("BUNDLE_IS_SUGGESTED_WORKOUT",!weekWorkoutsRecord.isCompleted)
                intent.putExtra("BUNDLE_PROGRAM_WEEK_WORKOUT_ID",weekWorkoutsRecord.programWeekWorkoutId)
                mContext.startActivity(intent)
            } else {
                showSnackBar(mContext, mContext.getString(R.string.network_error))
            }

        }
    }
}
