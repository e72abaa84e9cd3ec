/*
 * Shows up to three SuggestedNutrition entries as data-bound rows and reports taps by position to
 * the supplied click listener. getItemCount caps the visible count, so onBindViewHolder only reads
 * the first three indices of suggestedNutritionList. Any further entries stay in the list but are
 * never displayed.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedNutrition
import com.tortavio.databinding.ItemSuggestedNutritionsBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

import java.util.ArrayList

class SuggestedNutritionsAdapter(
    var suggestedNutritionList: ArrayList<SuggestedNutrition>,
    var onSuggestedNutritionsAdapterItemClickListener: OnAdapterItemClickListener
) :
    RecyclerView.Adapter<SuggestedNutritionsAdapter.SuggestedNutritionViewHolder>() {

    inner class SuggestedNutritionViewHolder(
        var itemSuggestedNutritionsBinding: ItemSuggestedNutritionsBinding,

        ) : RecyclerView.ViewHolder(itemSuggestedNutritionsBinding.root) {

        init {
            itemSuggestedNutritionsBinding.root.setOnClickListener(object :

                    View.OnClickListener {
                override fun onClick(view: View?) {

                    // There are no header rows to shift the index, so the position passed back
                    // indexes suggestedNutritionList directly.
                    onSuggestedNutritionsAdapterItemClickListener.onAdapterItemClickListener(
                        adapterPosition
                    )
                }

            })


        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedNutritionViewHolder {


        val itemBinding = DataBindingUtil.inflate<ItemSuggestedNutritionsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_suggested_nutritions,
            parent,
            false
        )
        return SuggestedNutritionViewHolder(itemBinding)


    }

    // Shows at most three suggestions
    override fun getItemCount(): Int {
        // A list of 5 gives 3 rows, a list of 2 gives 2 rows, and an empty list gives none.
        return if (suggestedNutritionList.size<3)
            suggestedNutritionList.size
        else
            3

    }

    override fun onBindViewHolder(holder: SuggestedNutritionViewHolder, position: Int) {
        // Each row binds to suggestedNutritionModel, and the pending bindings then run at once so
        // the row shows its data before layout.
        holder.itemSuggestedNutritionsBinding.suggestedNutritionModel =
            suggestedNutritionList[position]
        holder.itemSuggestedNutritionsBinding.executePendingBindings()

    }
}
