/*
 * Lists team members from teamList, drawing entries flagged isFooter as a progress row and all
 * other entries as data-bound team rows. getItemViewType picks type 0 or 1 for each entry,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only team rows. A
 * tap reports the row's adapter position to onAdapterItemClickListener.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.api.model.FollowerFollwingUserVMModel
import com.tortavio.databinding.ItemMyTeamBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class MyTeamAdapter(var teamList:List<FollowerFollwingUserVMModel>, var onAdapterItemClickListener: OnAdapterItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is the footer; any other type falls through to the team row layout.
        if (viewType == 0){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_progress, parent, false)
            return ViewHolderFooter(view)
        }

        val itemMyTeamBinding: ItemMyTeamBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_team,parent, false )
        return MyTeamViewHolder(itemMyTeamBinding)


    }



    inner class MyTeamViewHolder(itemMyTeamBinding: ItemMyTeamBinding) : RecyclerView.ViewHolder(itemMyTeamBinding.root) {
        var itemMyTeamBinding: ItemMyTeamBinding

        init {
            this.itemMyTeamBinding = itemMyTeamBinding
            this.itemMyTeamBinding.getRoot().setOnClickListener(View.OnClickListener {
                // adapterPosition indexes teamList as currently shown and can be
                // RecyclerView.NO_POSITION while a layout is pending.
                onAdapterItemClickListener.onAdapterItemClickListener(adapterPosition)
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders have nothing to bind and are left as inflated.
        if (holder is MyTeamViewHolder) {
            holder.itemMyTeamBinding.myTeamUsers = teamList[position]
            holder.itemMyTeamBinding.executePendingBindings()

        }
    }
    override fun getItemCount(): Int {
        return teamList.size
    }

    inner class ViewHolderFooter(itemView: View) : RecyclerView.ViewHolder(itemView) {}


    override fun getItemViewType(position: Int): Int {
        return if (!teamList[position].isFooter)
            1
        else
            0
    }

}
