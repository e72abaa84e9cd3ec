/*
 * Shows suggested program workouts in a RecyclerView, drawing footer entries as a progress row,
 * and filters rows by name. The constructor snapshots the list into copyList; filter rebuilds the
 * caller's list in place from that snapshot, and getItemCount, getItemViewType and
 * onBindViewHolder all read the rebuilt list. Because filter mutates suggestedProgramsList itself,
 * the list object passed in changes too, and only entries present at construction can come back
 * from a filter.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.ItemProgramListBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class ProgramListAdapter(
    var suggestedProgramsList: ArrayList<SuggestedProgramWorkout>,
    var onSuggestedProgramsAdapterItemClickListener: OnAdapterItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shallow copy made once at construction: the workout objects are shared with the live list,
     * and this is the source for every filter pass.
     */
    private val copyList: ArrayList<SuggestedProgramWorkout>

    init {
        copyList = suggestedProgramsList.clone() as ArrayList<SuggestedProgramWorkout>
    }

    override fun getItemCount(): Int {
        return suggestedProgramsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
            return ViewHolderFooter(v)
        }

        val itemProgramListBinding =
            DataBindingUtil.inflate<ItemProgramListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_program_list,
                parent,
                false
            )
        return ProgramViewHolder(itemProgramListBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProgramViewHolder) {
            holder.itemProgramListBinding.programModel = suggestedProgramsList[position]
            holder.itemProgramListBinding.executePendingBindings()
        }
    }

    fun filter(queryText: String) {
        // Clearing first leaves only matches afterwards; an empty query restores the full
        // snapshot, footers included.
        suggestedProgramsList.clear()
        if (queryText.isEmpty()) {
            suggestedProgramsList.addAll(copyList)
        } else {
            for (workout in copyList) {
                // Case-insensitive substring match, so query "Core" keeps a workout named "Full
                // core blast".
                if (workout.name.toLowerCase().contains(queryText.toLowerCase())) {
                    suggestedProgramsList.add(workout)
                }
            }
        }
        // The whole list may have changed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Footer entries give type 0 and every other entry type 1, which onCreateViewHolder uses
        // to pick the layout.
        return if (!suggestedProgramsList[position].isFooter) {
            1
        } else 0

    }

    inner class ProgramViewHolder(var itemProgramListBinding: ItemProgramListBinding) : RecyclerView.ViewHolder(itemProgramListBinding.root) {
        init {
            // The position refers to the filtered list, so the listener must look it up in that
            // same list object, not in the snapshot.
            itemProgramListBinding.root.setOnClickListener {
                onSuggestedProgramsAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)
            }
        }
    }

    inner class ViewHolderFooter(itemView: View) : RecyclerView.ViewHolder(itemView)
}
