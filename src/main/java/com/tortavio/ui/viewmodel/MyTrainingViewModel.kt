/*
 * Opens the training screens. List methods copy data from MainActivity's getters into the intent,
 * so they act only when the weakly held context is a MainActivity. Overview methods pass one
 * program or workout supplied by the caller and work with any context. BUNDLE_IS_PROGRAM_FROM is 2
 * for suggested and 1 for active programs throughout, so ProgramListActivity and
 * ProgramOverviewActivity get the same marker for the same source. The showMore flags are
 * observable booleans that all start false.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.ui.activity.MainActivity
import com.tortavio.ui.activity.MyAssignmentActivity
import com.tortavio.ui.activity.NutritionsListActivity
import com.tortavio.ui.activity.ProgramListActivity
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.ui.activity.WorkoutListActivity
import com.tortavio.ui.activity.WorkoutOverviewActivity
import java.lang.ref.WeakReference

class MyTrainingViewModel(context: WeakReference<Context>) : ViewModel() {
    var context: WeakReference<Context>

    init {
        this.context = context
    }

    val showMoreSuggestedNutrition: ObservableField<Boolean> = ObservableField(false)
    val showMoreActivePrograms: ObservableField<Boolean> = ObservableField(false)
    val showMoreSuggestedPrograms: ObservableField<Boolean> = ObservableField(false)
    val showMoreSuggestedWorkouts: ObservableField<Boolean> = ObservableField(false)
    val showMoreMyAssignment: ObservableField<Boolean> = ObservableField(false)

    fun openProgramList() {
        // Any other context, or a collected one, makes this a no-op.
        context.get()?.let { ctx ->
            (ctx as? MainActivity)?.let { activity ->
                val intent = Intent(activity, ProgramListActivity::class.java)
                // The list is read from MainActivity at click time, so it reflects whatever that
                // activity holds at that moment.
                intent.putExtra("BUNDLE_PROGRAMS", activity.getSuggestedPrograms())
                intent.putExtra("BUNDLE_TITLE", activity.getString(R.string.suggested_programs))
                // 2 marks suggested programs; openActiveProgramList sends 1 under the same key.
                intent.putExtra("BUNDLE_IS_PROGRAM_FROM", 2)
                activity.startActivity(intent)
            }
        }
    }

    fun openActiveProgramList() {
        context.get()?.let { ctx ->
            (ctx as? MainActivity)?.let { activity ->
                val intent = Intent(activity, ProgramListActivity::class.java)
                intent.putExtra("BUNDLE_PROGRAMS", activity.getActivePrograms())
                intent.putExtra("BUNDLE_TITLE", activity.getString(R.string.active_programs))
                intent.putExtra("BUNDLE_IS_PROGRAM_FROM", 1)
                activity.startActivity(intent)
            }

        }
    }

    fun openWorkoutList() {
        context.get()?.let { ctx ->
            (ctx as? MainActivity)?.let { activity ->
                val intent = Intent(activity, WorkoutListActivity::class.java)
                // Workouts carry no source marker; openWorkoutOverView sends
                // BUNDLE_IS_SUGGESTED_WORKOUT instead.
                intent.putExtra("BUNDLE_WORKOUTS", activity.getSuggestedWorkouts())
                intent.putExtra("BUNDLE_TITLE", activity.getString(R.string.suggested_workouts))
                activity.startActivity(intent)
            }

        }
    }

    fun openMyAssignmentList() {
        context.get()?.let { ctx ->
            (ctx as? MainActivity)?.let { activity ->
                val intent = Intent(activity, MyAssignmentActivity::class.java)
                // The title comes from string resources, so it follows the device language.
                intent.putExtra("BUNDLE_MY_ASSIGNMENT", activity.getMyAssignment())
                intent.putExtra("BUNDLE_TITLE", activity.getString(R.string.my_assignments))
                activity.startActivity(intent)
            }

        }
    }

    fun openNutritionsList() {
        context.get()?.let { ctx ->
            (ctx as? MainActivity)?.let { activity ->
                val intent = Intent(activity, NutritionsListActivity::class.java)
                // Same shape as openWorkoutList, taking the suggested nutrition list from
                // MainActivity.
                intent.putExtra("BUNDLE_NUTRITIONS", activity.getSuggestedNutritionList())
                intent.putExtra("BUNDLE_TITLE", activity.getString(R.string.suggested_nutrition))
                activity.startActivity(intent)
            }

        }
    }

    /**
     * Needs no MainActivity because the program comes from the caller; marker 2 matches
     * openProgramList, so the overview gets the same marker as the suggested list.
     */
    fun openProgramOverView(suggestedProgram: SuggestedProgramWorkout) {
        context.get()?.let { ctx ->
            val intent = Intent(ctx, ProgramOverviewActivity::class.java)
            intent.putExtra("BUNDLE_PROGRAMS", suggestedProgram)
            intent.putExtra("BUNDLE_IS_PROGRAM_FROM", 2)
            ctx.startActivity(intent)
        }

    }

    /**
     * Same as openProgramOverView but with marker 1, matching openActiveProgramList.
     */
    fun openActiveProgramOverView(suggestedProgram: SuggestedProgramWorkout) {
        context.get()?.let { ctx ->
            val intent = Intent(ctx, ProgramOverviewActivity::class.java)
            intent.putExtra("BUNDLE_PROGRAMS", suggestedProgram)
            intent.putExtra("BUNDLE_IS_PROGRAM_FROM", 1)
            ctx.startActivity(intent)
        }

    }

    fun openWorkoutOverView(suggestedProgramWorkout: SuggestedProgramWorkout) {
        context.get()?.let { ctx ->
            val intent = Intent(ctx, WorkoutOverviewActivity::class.java)
            intent.putExtra("BUNDLE_WORKOUTS", suggestedProgramWorkout)
            // The flag is always true here; no method in this class opens a workout overview with
            // it false.
            intent.putExtra("BUNDLE_IS_SUGGESTED_WORKOUT", true)
            ctx.startActivity(intent)
        }
    }

}
