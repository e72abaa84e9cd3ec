/*
 * Shows exercises in a RecyclerView, drawing entries flagged isFooter as a progress row and all
 * other entries as data-bound exercise rows. getItemViewType picks type 0 or 1 for each entry,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only exercise rows.
 * filter rebuilds exerciseList in place from the copyList snapshot. A tap reports the row's
 * adapter position to the listener.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.api.model.ExerciseLibraryResponseModel
import com.tortavio.databinding.ItemExerciseBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class ExerciseLibraryListAdapter(
    var exerciseList: ArrayList<ExerciseLibraryResponseModel>,
    var onExerciseLibraryAdapterItemClickListener: OnAdapterItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Unfiltered snapshot used to rebuild exerciseList in filter()
    private val copyList: ArrayList<ExerciseLibraryResponseModel> = ArrayList(exerciseList)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0, the footer, gets a plain view with no binding.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_progress, parent, false)
            return ViewHolderFooter(view)
        } else {
            val itemExerciseBinding: ItemExerciseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_exercise, parent, false
            )
            return ExerciseLibraryViewHolder(itemExerciseBinding)
        }
    }


    inner class ExerciseLibraryViewHolder(itemExerciseBinding: ItemExerciseBinding) :
        RecyclerView.ViewHolder(itemExerciseBinding.root) {
        var itemExerciseBinding: ItemExerciseBinding

        init {
            this.itemExerciseBinding =
                itemExerciseBinding
            // adapterPosition indexes the filtered exerciseList: after filtering "push" over "Push
            // Up" and "Squat", a tap on row 0 gives 0, meaning Push Up.
            this.itemExerciseBinding.getRoot().setOnClickListener(View.OnClickListener {
                onExerciseLibraryAdapterItemClickListener.onAdapterItemClickListener(
                            adapterPosition
                        )
            })
        }
    }

    override fun getItemCount(): Int {
        return exerciseList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (!exerciseList[position].isFooter)
            1
        else
            0
    }

    inner class ViewHolderFooter(itemView: View) : RecyclerView.ViewHolder(itemView) {}


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExerciseLibraryViewHolder) {
            holder.itemExerciseBinding.exercise = exerciseList[position]
            holder.itemExerciseBinding.executePendingBindings()
        }
    }

    /**
     * exerciseList is the caller's list, so clearing it changes that list too; an empty query
     * restores the whole snapshot, otherwise a case-insensitive substring test on exerciseName
     * decides, and null names never match.
     */
    fun filter(queryText: String) {
        exerciseList.clear()
        if (queryText.length == 0) {
            exerciseList.addAll(copyList)
        } else {

            for (model in copyList) {
                if (model.exerciseName?.toLowerCase()?.contains(queryText.toLowerCase()) == true) {
                    exerciseList.add(model)
                }
            }
        }
        // The whole list is redrawn because any number of rows may have changed.
        notifyDataSetChanged()
    }


}
