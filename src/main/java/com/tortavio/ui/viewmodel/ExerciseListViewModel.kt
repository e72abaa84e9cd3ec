/*
 * Opens the exercise overview screen for a chosen exercise and passes the model as an Intent
 * extra, but only when the device reports an internet connection. Otherwise it shows a network
 * error snackbar, and it does nothing if the Context is gone.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.ExerciseLibraryResponseModel
import com.tortavio.ui.activity.ExerciseLibraryOverviewActivity
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class ExerciseListViewModel(var context: WeakReference<Context>) : ViewModel() {

    fun openExerciseOverView(exerciseLibraryResponseModel: ExerciseLibraryResponseModel) {
        context.get()?.let {
            if (it.isInternetOn())
                // The receiving screen must read this same key, and putExtra accepts the model
                // only as Parcelable or Serializable.
                it.startActivity(
                    Intent(
                        it,
                        ExerciseLibraryOverviewActivity::class.java
                    ).putExtra("BUNDLE_SELECTED_EXERCISE", exerciseLibraryResponseModel)
                )
            else it.showSnackBar(it.getString(R.string.network_error))
        }
    }

}
