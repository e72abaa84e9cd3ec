/*
 * Lays out a workout sequence in which each set becomes a full-width row sized to 60% of the
 * screen height: a video row, or a rest row for sets flagged isRestType. onAttachedToRecyclerView
 * measures the display and stores itemHeight, which onCreateViewHolder then applies to every new
 * row. The adapter must therefore be attached before rows are created, which RecyclerView does
 * when the adapter is set. Both row kinds are filled through data binding with the same
 * ExcercisesSet item.
 */
package com.tortavio.ui.adapter

import android.app.Activity
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.api.model.ExcercisesSet
import com.tortavio.databinding.ItemMoveByMoveBinding
import com.tortavio.databinding.ItemMoveByMoveFooterBinding

class MoveByMoveAdapter(var items: ArrayList<ExcercisesSet>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row height in pixels; it stays 0 until onAttachedToRecyclerView runs.
     */
    private var itemHeight: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemMoveByMoveBinding: ItemMoveByMoveBinding
        if (viewType == 0) {
            val itemMoveByMoveFooterBinding: ItemMoveByMoveFooterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_move_by_move_footer, parent, false
            )
            // Width fills the list and height is the stored itemHeight, so rest rows are as tall
            // as video rows.
            val params =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            itemMoveByMoveFooterBinding.root.layoutParams = params
            return RestViewHolder(itemMoveByMoveFooterBinding)
        } else {
            itemMoveByMoveBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_move_by_move, parent, false
            )
            val params =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            itemMoveByMoveBinding.root.layoutParams = params
            return VideoViewHolder(itemMoveByMoveBinding)
        }


    }


    inner class VideoViewHolder(itemMoveByMoveBinding: ItemMoveByMoveBinding) :
        RecyclerView.ViewHolder(itemMoveByMoveBinding.root) {
        var itemMoveByMoveBinding: ItemMoveByMoveBinding

        init {
            this.itemMoveByMoveBinding =
                itemMoveByMoveBinding
            // Clicks on video items are consumed without any action
            this.itemMoveByMoveBinding.getRoot().setOnClickListener(View.OnClickListener {

            })
        }
    }

    inner class RestViewHolder(itemMoveByMoveFooterBinding: ItemMoveByMoveFooterBinding) :
        RecyclerView.ViewHolder(itemMoveByMoveFooterBinding.root) {
        var itemMoveByMoveFooterBinding: ItemMoveByMoveFooterBinding

        init {
            this.itemMoveByMoveFooterBinding =
                itemMoveByMoveFooterBinding
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            holder.itemMoveByMoveBinding.moveByMoveModel = items[position]
            holder.itemMoveByMoveBinding.executePendingBindings()
        } else {
            // Only two holder types are ever created, so any holder that is not a VideoViewHolder
            // is a RestViewHolder here.
            holder as RestViewHolder
            holder.itemMoveByMoveFooterBinding.moveByMoveFooter = items[position]
            holder.itemMoveByMoveFooterBinding.executePendingBindings()

        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = recyclerView.context
        val screenSize = Point()
        (context as Activity).windowManager.defaultDisplay.getSize(screenSize)
        val height = screenSize.y
        // Example: a 1920-pixel-tall display gives round(1152.0) = 1152 pixels per row.
        itemHeight = Math.round(height * 0.60f)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // isRestType items map to type 0, the rest row; all others map to 1, the video row.
        return if (!items[position].isRestType) {
            1
        } else {
            0
        }
    }

}
