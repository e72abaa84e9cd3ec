/*
 * Holds observable state for a fitness screen and opens list screens from it. Six Boolean
 * visibility flags start false and four response fields start empty, and this class reads only
 * program and movebymove, for their names. Both open methods act only while the weakly held
 * Context is still alive. Each checks isInternetOn before starting an activity and shows the
 * network_error string instead when there is no connection.
 */
package com.tortavio.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.tortavio.R
import com.tortavio.data.api.model.SubscriptionMoveByMoveResponseModel
import com.tortavio.data.api.model.SubscriptionOnDemandResponse
import com.tortavio.data.api.model.SubscriptionProgramResponseModel
import com.tortavio.data.api.model.SubscriptionTransformationResponseModel
import com.tortavio.ui.activity.ProgramListActivity
import com.tortavio.ui.activity.WorkoutListActivity
import com.tortavio.util.extensions.isInternetOn
import com.tortavio.util.extensions.showSnackBar

import java.lang.ref.WeakReference

/**
 * The Context is held weakly, so once it has been cleared every method does nothing rather than
 * launching from a dead screen.
 */
class FitnessViewModel(var weakReferenceContext: WeakReference<Context>) : ViewModel() {

    /**
     * All flags start false, so the bound views begin hidden until something sets them.
     */
    val scrollViewVisibility = ObservableField(false)
    val errorViewVisibility = ObservableField(false)
    val ondemandVisibility = ObservableField(false)
    val transformationVisibility = ObservableField(false)
    val programVisibility = ObservableField(false)
    val movebymoveVisibility = ObservableField(false)
    val ondemand = ObservableField<SubscriptionOnDemandResponse>()
    val transformation = ObservableField<SubscriptionTransformationResponseModel>()
    val program = ObservableField<SubscriptionProgramResponseModel>()
    val movebymove = ObservableField<SubscriptionMoveByMoveResponseModel>()

    fun openProgramList() {
        weakReferenceContext.get()?.let {
            if (it.isInternetOn()) {
                val intent = Intent(it, ProgramListActivity::class.java)
                // A null title is passed when program has no value yet, and BUNDLE_IS_PROGRAM_FROM
                // is always the fixed value 2 from here.
                intent.putExtra("BUNDLE_TITLE", program.get()?.name)
                intent.putExtra("BUNDLE_IS_PROGRAM_FROM", 2)
                it.startActivity(intent)
            } else {
                it.showSnackBar(it.getString(R.string.network_error))
            }
        }
    }

    fun openMoveByMoveList() {
        weakReferenceContext.get()?.let {
            if (it.isInternetOn()) {
                val intent = Intent(it, WorkoutListActivity::class.java)
                intent.putExtra("BUNDLE_TITLE", movebymove.get()?.name)
                it.startActivity(intent)
            } else {
                it.showSnackBar(it.getString(R.string.network_error))
            }
        }
    }
}
