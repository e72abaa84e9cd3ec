/*
 * Shows one exercise's details. The exercise arrives in the intent as a parcelable
 * ExerciseLibraryResponseModel, and its fields are copied into the view model's observable fields
 * for the layout to bind. The play button reads the video url back from the view model. It hands
 * that url to PlayerActivity, or shows an error snack when there is none.
 */
package com.tortavio.ui.activity

import android.content.Intent
import android.os.Bundle

import com.tortavio.R
import com.tortavio.base.BaseActivity
import com.tortavio.data.api.model.ExerciseLibraryResponseModel
import com.tortavio.databinding.ActivityExerciseLibraryOverviewBinding
import com.tortavio.ui.viewmodel.ExerciseLibraryOverviewViewModel
import com.tortavio.util.extensions.showSnackBar

import kotlinx.android.synthetic.main.activity_exercise_library_overview.*

class ExerciseLibraryOverviewActivity :
    BaseActivity<ActivityExerciseLibraryOverviewBinding, ExerciseLibraryOverviewViewModel>() {

    private lateinit var exerciseLibraryOverviewViewModel: ExerciseLibraryOverviewViewModel

    override fun getLayout(): Int {
        return R.layout.activity_exercise_library_overview
    }

    override fun getBindingVariable(): Int {
        return 31
    }

    override fun getViewModel(): ExerciseLibraryOverviewViewModel {
        // Kept in the field so onPostCreate fills the same instance this method returns.
        exerciseLibraryOverviewViewModel = ExerciseLibraryOverviewViewModel()
        return exerciseLibraryOverviewViewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The key "BUNDLE_SELECTED_EXERCISE" is the one ExerciseListViewModel puts the exercise under.
        val exercise = intent.getParcelableExtra<ExerciseLibraryResponseModel>("BUNDLE_SELECTED_EXERCISE")
        // A missing exercise leaves the title null and none of the view model's fields set.
        setToolbar(toolbar, tv_toolbar_title, exercise?.exerciseName, true)
        exercise?.let {
            exerciseLibraryOverviewViewModel.trainingZone.set(it.selectedTraingZone)
            exerciseLibraryOverviewViewModel.equipment.set(it.selectedEquipment)
            exerciseLibraryOverviewViewModel.exerciseName.set(it.exerciseName)
            exerciseLibraryOverviewViewModel.description.set(it.description)
            exerciseLibraryOverviewViewModel.exerciseThumnail.set(it.exerciseThumnail)
            exerciseLibraryOverviewViewModel.videoURL.set(it.videoUrl)
        }

        // The play button opens the exercise video in the shared player screen.
        iv_play.setOnClickListener {
            // Read from the view model rather than the intent, so it is the value set above; a
            // null or empty url shows video_error instead of opening the player.
            val url = exerciseLibraryOverviewViewModel.videoURL.get()
            if (url.isNullOrEmpty()) {
                showSnackBar(this, getString(R.string.video_error))
            } else {
                startActivity(
                    Intent(this, PlayerActivity::class.java)
                        .putStringArrayListExtra("BUNDLE_VIDEO_URL", arrayListOf(url))
                )
            }
        }
    }
}
