/*
 * Displays excerciseList as data-bound rows of item_workout_overview and reports each row tap to
 * the supplied listener as an adapter position. The adapter reads the list only when it counts and
 * binds rows, and it never notifies itself of changes to that list.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.api.model.Excercise
import com.tortavio.databinding.ItemWorkoutOverviewBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class WorkoutOverviewListAdapter(
    var excerciseList: ArrayList<Excercise>,
    var onSuggestedWorkoutAdapterItemClickListener: OnAdapterItemClickListener
) : RecyclerView.Adapter<WorkoutOverviewListAdapter.ExcerciseViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutOverviewListAdapter.ExcerciseViewHolder {
        // The row is inflated as a generic binding and cast below; attachToRoot stays false
        // because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_workout_overview,
            parent,
            false
        )
        return ExcerciseViewHolder(
            binding as ItemWorkoutOverviewBinding
        )
    }

    override fun getItemCount(): Int {
        return excerciseList.size
    }

    override fun onBindViewHolder(holder: WorkoutOverviewListAdapter.ExcerciseViewHolder, position: Int) {
        holder.itemWorkoutOverviewBinding.exercise = excerciseList[position]
        // Applies the new exercise now rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.itemWorkoutOverviewBinding.executePendingBindings()
    }

    inner class ExcerciseViewHolder(var itemWorkoutOverviewBinding: ItemWorkoutOverviewBinding) : RecyclerView.ViewHolder(itemWorkoutOverviewBinding.root) {

        init {
            // The listener is set once per holder. adapterPosition is read at tap time, so it
            // follows moves, and it can be NO_POSITION (-1) while the row is being removed.
            itemWorkoutOverviewBinding.root.setOnClickListener(View.OnClickListener {
                onSuggestedWorkoutAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)
            })
        }

    }
}
