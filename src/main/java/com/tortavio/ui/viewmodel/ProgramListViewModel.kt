/*
 * Opens the program overview screen for a chosen suggested program. The Context is held only
 * through a WeakReference, so this ViewModel does not keep it reachable. When there is no
 * connection, a network-error snackbar is shown instead of navigating.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.ui.activity.ProgramOverviewActivity
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

class ProgramListViewModel(var context: WeakReference<Context>):ViewModel() {


    fun openProgramOverView(suggestedProgram: SuggestedProgramWorkout, programType:Int){

        // If the Context has already been collected, the call does nothing at all.
        context.get()?.let { mContext ->

            if (isInternetOn(mContext)) {
                val intent = Intent(mContext, ProgramOverviewActivity::class.java)

                // The program travels as an extra under the string key BUNDLE_PROGRAMS, and
                // programType under BUNDLE_IS_PROGRAM_FROM. The receiving activity has to read
                // these exact keys.
                intent.putExtra("BUNDLE_PROGRAMS",suggestedProgram)
                intent.putExtra("BUNDLE_IS_PROGRAM_FROM",programType)
                mContext.startActivity(intent)
            } else {
                showSnackBar(mContext, mContext.getString(R.string.network_error))
            }

        }

    }


}
