/*
 * Shows suggested nutrition entries in a RecyclerView with a single row type, each row bound to
 * its SuggestedNutrition through data binding. Tapping a row passes the holder's adapter position
 * to the listener given in the constructor, which maps it back to an entry.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedNutrition
import com.tortavio.databinding.ItemNutritionsListBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class NutritionsListAdapter(
    var suggestedNutritionsList: ArrayList<SuggestedNutrition>,
    var onSuggestedNutritionsAdapterItemClickListener: OnAdapterItemClickListener
) : RecyclerView.Adapter<NutritionsListAdapter.NutritionsViewHolder>() {

    override fun getItemCount(): Int {
        return suggestedNutritionsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionsViewHolder {
        val itemNutritionsListBinding = DataBindingUtil.inflate<ItemNutritionsListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_nutritions_list, parent, false)
        return NutritionsViewHolder(itemNutritionsListBinding)
    }

    override fun onBindViewHolder(holder: NutritionsViewHolder, position: Int) {

        // Setting the variable and then executing pending bindings makes the row show this item
        // before the method returns, instead of keeping a recycled holder's old values until the
        // next frame.
        holder.itemNutritionsListBinding.suggestedNutrition = suggestedNutritionsList[position]
        holder.itemNutritionsListBinding.executePendingBindings()
    }

    inner class NutritionsViewHolder(var itemNutritionsListBinding: ItemNutritionsListBinding) : RecyclerView.ViewHolder(itemNutritionsListBinding.root) {

        init {

            // Attached once when the holder is created rather than on each bind, so a holder keeps
            // one listener for life and reads its position only when tapped.
            itemNutritionsListBinding.root.setOnClickListener {
                onSuggestedNutritionsAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)
            }
        }
    }
}
