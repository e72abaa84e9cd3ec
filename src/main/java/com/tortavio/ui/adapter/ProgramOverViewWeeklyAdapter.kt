/*
 * Renders a week-by-week workout list in a RecyclerView. Entries flagged isHeader become plain
 * title rows, and all other entries become data-bound workout rows. getItemViewType maps each
 * entry to type 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it in. The shared isActive flag decides whether the next arrow shows and whether taps on
 * workout rows reach the click listener. setIsActive changes the flag, but rows that are already
 * bound only pick up the change when they are bound again.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.api.model.WeekWorkoutsRecord
import com.tortavio.databinding.ItemWeeklyWorkoutProgressBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class ProgramOverViewWeeklyAdapter(
    var workoutList: List<WeekWorkoutsRecord>,
    var isActive: Boolean?,
    var onAdapterItemClickListener: OnAdapterItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Click handling reads the flag at tap time, so it takes effect at once for taps, while arrow
     * visibility only changes on the next bind.
     */
    fun setIsActive(isStarted: Boolean) {
        this.isActive = isStarted
    }

    inner class WeekWorkoutViewHolder(
        var itemWeeklyWorkoutProgressBinding: ItemWeeklyWorkoutProgressBinding,

        ) : RecyclerView.ViewHolder(itemWeeklyWorkoutProgressBinding.root) {

        init {
            itemWeeklyWorkoutProgressBinding.root.setOnClickListener(object :

                View.OnClickListener {
                override fun onClick(view: View?) {
                    // Clicks only count when the active state is known and not active
                    if (isActive != null && !isActive!!) {
                        // adapterPosition is read at tap time, so the listener gets the current
                        // index into workoutList, which counts header entries too.
                        onAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)
                    }
                }
            });

        }

    }


    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * getItemViewType returns 0 for header entries, and any other type gets a workout row.
         */
        if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_week_title, parent, false)
            return HeaderViewHolder(view)
        } else {
            val itemBinding = DataBindingUtil.inflate<ItemWeeklyWorkoutProgressBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_weekly_workout_progress,
                parent,
                false
            )
            return WeekWorkoutViewHolder(itemBinding)
        }

    }

    override fun getItemCount(): Int {
        return workoutList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The header layout is not data-bound, so the title is set through a view lookup,
                // using the header entry's workoutName.
                val titleTextView: TextView = holder.itemView.findViewById(R.id.tv_week_title)
                titleTextView.text = workoutList[position].workoutName
            }

            else -> {
                holder as WeekWorkoutViewHolder
                holder.itemWeeklyWorkoutProgressBinding.workout = workoutList[position]
                // A null or false flag shows the arrow, and only true hides it.
                if (isActive == true) {
                    holder.itemWeeklyWorkoutProgressBinding.ivNext.visibility=View.GONE
                } else {
                    holder.itemWeeklyWorkoutProgressBinding.ivNext.visibility=View.VISIBLE
                }
                val context = holder.itemWeeklyWorkoutProgressBinding.root.context
                val rootView = holder.itemWeeklyWorkoutProgressBinding.root
                // Corner rounding depends on whether neighbouring rows are headers
                if (workoutList[position - 1].isHeader &&
                    workoutList.size > position + 1 &&
                    workoutList[position + 1].isHeader
                ) {
                    // For the list [header, workout, header], the row at 1 has headers on both
                    // sides and gets the fully bordered drawable.
                    rootView.background = context.getDrawable(R.drawable.drawable_bordered_rectangle_gender)

                } else if (workoutList[position - 1].isHeader) {
                    // This is the first row after a header that still has a workout row below it,
                    // so only its top is rounded.
                    rootView.background = context.getDrawable(R.drawable.drawable_top_rounded)

                } else if (workoutList.size > position + 1 && workoutList[position + 1].isHeader || workoutList.size == position + 1) {
                    rootView.background = context.getDrawable(R.drawable.drawable_bottom_rounded)
                } else {
                    // Middle rows keep their background and show the three divider lines instead.
                    rootView.findViewById<View>(R.id.line1).visibility=View.VISIBLE
                    rootView.findViewById<View>(R.id.line2).visibility=View.VISIBLE
                    rootView.findViewById<View>(R.id.line3).visibility=View.VISIBLE
                }

                // Applies the new workout value now rather than on the next frame, so the row is
                // measured with its data.
                holder.itemWeeklyWorkoutProgressBinding.executePendingBindings()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Headers placed between groups give type 0 rows separating runs of type 1 rows.
        return if (workoutList[position].isHeader)
            0
        else
            1

    }
}
