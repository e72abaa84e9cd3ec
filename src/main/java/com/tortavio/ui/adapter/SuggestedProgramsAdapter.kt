/*
 * Displays up to three SuggestedProgramWorkout items in a RecyclerView, with each row inflated
 * through data binding and bound to the item at its position. Row taps go to the
 * OnAdapterItemClickListener passed in, as a position only, so the caller looks the item up in its
 * own list.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.api.model.SuggestedProgramWorkout
import com.tortavio.databinding.ItemSuggestedProgramBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class SuggestedProgramsAdapter(var suggestedProgramsList: ArrayList<SuggestedProgramWorkout>, var onSuggestedProgramsAdapterItemClickListener: OnAdapterItemClickListener) : RecyclerView.Adapter<SuggestedProgramsAdapter.SuggestedProgramViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedProgramViewHolder {
    val itemSuggestedProgramBinding: ItemSuggestedProgramBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.item_suggested_program, parent,
        false)
    return SuggestedProgramViewHolder(itemSuggestedProgramBinding)
  }

  // Shows at most three suggested programs.
  override fun getItemCount(): Int {
    // A list of five yields 3, a list of two yields 2 and an empty list yields 0, so positions
    // past index 2 are never bound.
    return if (suggestedProgramsList.size < 3) {
      suggestedProgramsList.size
    } else {
      3
    }
  }

  override fun onBindViewHolder(holder: SuggestedProgramViewHolder, position: Int) {
    holder.itemSuggestedProgramBinding.suggestedProgramModel = suggestedProgramsList[position]
    // Applies the new model at once rather than on the next frame, so a recycled row does not
    // briefly show its previous item.
    holder.itemSuggestedProgramBinding.executePendingBindings()
  }

  inner class SuggestedProgramViewHolder(var itemSuggestedProgramBinding: ItemSuggestedProgramBinding) : RecyclerView.ViewHolder(itemSuggestedProgramBinding.root) {
    init {
      itemSuggestedProgramBinding.root.setOnClickListener {
        onSuggestedProgramsAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)
      }
    }
  }
}
