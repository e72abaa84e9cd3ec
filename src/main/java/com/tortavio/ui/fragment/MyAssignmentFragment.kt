/*
 * Lists the programs or workouts handed to the constructor, using ProgramListAdapter when
 * isProgram is true and WorkoutListAdapter otherwise, or showing a no-data view for an empty list.
 * Both adapters share the same tap rule. A paid item, when the user has no consumed flag in
 * preferences, sends the row position to MyAssignmentActivity's subscription screen; any other
 * item opens its overview through the view model. Adapter positions index straight into
 * programList, so the list must not change after the adapter is set.
 */
package com.tortavio.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.base.BaseFragment
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.FragmentMyAssignmentBinding
import com.tortavio.ui.activity.MyAssignmentActivity
import com.tortavio.ui.adapter.ProgramListAdapter
import com.tortavio.ui.adapter.WorkoutListAdapter
import com.tortavio.ui.interfaces.OnAdapterItemClickListener
import com.tortavio.ui.viewmodel.MyAssignmentViewModel
import com.tortavio.util.FitcomPrefManager

import java.lang.ref.WeakReference
import java.util.ArrayList

class MyAssignmentFragment(var programList: ArrayList<SuggestedProgramWorkout>, var isProgram: Boolean) : BaseFragment<FragmentMyAssignmentBinding, MyAssignmentViewModel>() {
    private lateinit var myAssignmentViewModel: MyAssignmentViewModel

    /**
     * A fragment created through this constructor gets an empty list, so it always shows the
     * no-data view.
     */
    constructor() : this(ArrayList(), false)

    override fun getLayout(): Int {
        return R.layout.fragment_my_assignment
    }

    override fun getBindingVariable(): Int {
        // data binding variable id
        return 11
    }

    override fun getViewModel(): MyAssignmentViewModel {
        myAssignmentViewModel = MyAssignmentViewModel(WeakReference(mContext))
        return myAssignmentViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvPrograms = requireView().findViewById<RecyclerView>(R.id.rv_my_assignment_programs)
        rvPrograms.layoutManager = LinearLayoutManager(mContext)
        // The empty check comes first, so isProgram matters only when there are items.
        if (programList.isEmpty()) {
            requireView().findViewById<View>(R.id.view_no_data).visibility = View.VISIBLE
            rvPrograms.visibility = View.GONE
        } else if (isProgram) {
            val adapter = ProgramListAdapter(programList, object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    FitcomPrefManager.getInstance(mContext)?.let { prefManager ->
                        val userConsumed = prefManager.getUserConsumed()
                        // If no preference manager instance is available, the tap does nothing; a
                        // host other than MyAssignmentActivity also ignores paid taps.
                        if (programList[position].isPaid && !userConsumed) {
                            (mContext as? MyAssignmentActivity)?.openSubscriptionScreen(position)
                        } else {
                            openProgramOverView(position)
                        }
                    }
                }
            })
            rvPrograms.adapter = adapter
        } else {
            val adapter = WorkoutListAdapter(programList, object : OnAdapterItemClickListener {
                override fun onAdapterItemClickListener(position: Int) {
                    FitcomPrefManager.getInstance(mContext)?.let { prefManager ->
                        val userConsumed = prefManager.getUserConsumed()
                        // Uses the same paid-and-not-consumed rule as the program adapter, but
                        // opens a workout overview instead.
                        if (programList[position].isPaid && !userConsumed) {
                            (mContext as? MyAssignmentActivity)?.openSubscriptionScreen(position)
                        } else {
                            openWorkoutOverView(position)
                        }
                    }
                }
            })
            rvPrograms.adapter = adapter
        }
    }

    fun openProgramOverView(position: Int) {
        // The position comes from the adapter, so it is a valid index into programList only while
        // that list is unchanged.
        myAssignmentViewModel.openProgramOverView(programList[position], 2)
    }

    fun openWorkoutOverView(position: Int) {
        myAssignmentViewModel.openWorkoutOverView(programList[position])
    }
}
