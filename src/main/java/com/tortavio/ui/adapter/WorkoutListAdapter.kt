/*
 * Shows workouts and loading-footer rows in a RecyclerView, choosing the layout by each item's
 * isFooter flag. Filtering rebuilds the displayed list in place from a snapshot taken at
 * construction, then redraws every row. Taps report the row's position to the click listener.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.ItemWorkoutBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class WorkoutListAdapter(
  var workoutList: ArrayList<SuggestedProgramWorkout>, var onSuggestedWorkoutAdapterItemClickListener: OnAdapterItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  // Unfiltered copy used to rebuild the list when filtering.
  private val copyList: ArrayList<SuggestedProgramWorkout> = ArrayList(workoutList)


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 0) {
      val view: View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
      ViewHolderFooter(view)
    } else {
      val itemWorkoutBinding: ItemWorkoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.item_workout, parent,
        false
      )
      WorkoutViewHolder(itemWorkoutBinding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is WorkoutListAdapter.WorkoutViewHolder) {
      holder.itemWorkoutBinding.workout = workoutList[position]
      holder.itemWorkoutBinding.executePendingBindings()
    }
  }

  inner class ViewHolderFooter(itemView: View) : RecyclerView.ViewHolder(itemView) {


  }

  override fun getItemCount(): Int {
    return workoutList.size
  }

  // 0 is the loading footer, 1 a workout row.
  override fun getItemViewType(position: Int): Int {
    return if (!workoutList[position].isFooter) 1 else 0
  }

  fun filter(queryText: String) {
    // Clears the very list passed to the constructor, so the caller's list ends up holding the
    // same filtered contents.
    workoutList.clear()
    if (queryText.isEmpty()) {
      workoutList.addAll(copyList)
    } else {

      for (workout in copyList) {
        // Case-insensitive substring match: the query "run" keeps "Morning Run" and drops "Yoga".
        if (workout.name!!.toLowerCase().contains(queryText.toLowerCase())) {
          workoutList.add(workout)
        }
      }
    }

    // After filtering, positions in the click callback refer to the filtered list, because
    // workoutList now holds only the matches.
    notifyDataSetChanged()
  }

  inner class WorkoutViewHolder(var itemWorkoutBinding: ItemWorkoutBinding) : RecyclerView.ViewHolder(itemWorkoutBinding.root) {
    init {
      itemWorkoutBinding.root.setOnClickListener {
        onSuggestedWorkoutAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)
      }
    }
  }
}
