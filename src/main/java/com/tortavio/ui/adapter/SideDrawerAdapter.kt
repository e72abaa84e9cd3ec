/*
 * Shows a list of SuggestedTiles in a side drawer, each row inflated from a data-binding layout
 * and bound to its tile. A tap on any row is passed straight to the shared
 * OnAdapterItemClickListener with the row's adapter position, and the caller looks the tile up in
 * sideDrawerList.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.api.model.SuggestedTiles
import com.tortavio.databinding.ItemSideDrawerBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

import java.util.ArrayList

class SideDrawerAdapter(
    var sideDrawerList: ArrayList<SuggestedTiles>,
    var onAdapterItemClickListener: OnAdapterItemClickListener
) : RecyclerView.Adapter<SideDrawerAdapter.SideDrawerViewHolder>() {
    inner class SideDrawerViewHolder(
        var itemSideDrawerBinding: ItemSideDrawerBinding,

        ) : RecyclerView.ViewHolder(itemSideDrawerBinding.root) {

        init {
            itemSideDrawerBinding.root.setOnClickListener(object :

                    View.OnClickListener {
                override fun onClick(view: View?) {

                    // The position is read at tap time. It can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed from the list.
                    onAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)

                }
            });

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideDrawerViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemSideDrawerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_side_drawer,
            parent,
            false
        )
        return SideDrawerViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return sideDrawerList.size
    }

    override fun onBindViewHolder(holder: SideDrawerViewHolder, position: Int) {

        // Each row binds its tile to the viewTilesVM variable. Running the bindings immediately
        // keeps a recycled row from briefly showing the previous tile.
        holder.itemSideDrawerBinding.viewTilesVM = sideDrawerList[position]
        holder.itemSideDrawerBinding.executePendingBindings()

    }
}
