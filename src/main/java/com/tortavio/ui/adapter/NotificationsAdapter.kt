/*
 * Shows user notifications in a RecyclerView, where an entry flagged as a footer is drawn as a
 * progress row instead of a notification. getItemViewType maps each entry to type 0 for a footer
 * or 1 otherwise, onCreateViewHolder chooses the layout from that type, and onBindViewHolder fills
 * only notification rows through data binding. Tapping a row passes the holder's adapter position
 * to the listener given in the constructor.
 */
package com.tortavio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.api.model.UserNotification
import com.tortavio.databinding.ItemNotificationBinding
import com.tortavio.ui.interfaces.OnAdapterItemClickListener

class NotificationsAdapter(var notificationList: List<UserNotification>, var onAdapterItemClickListener: OnAdapterItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes only from footer entries; the progress layout is inflated plainly, with no
        // binding and nothing to bind later.
        if (viewType == 0) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
            return ViewHolderFooter(v)
        }

        val itemNotificationBinding = DataBindingUtil.inflate<ItemNotificationBinding>(LayoutInflater.from(parent.context), R.layout.item_notification, parent, false)
        return NotificationsViewHolder(itemNotificationBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationsViewHolder) {
            holder.itemNotificationBinding.userNotification = notificationList[position]
            // Applying the binding at once keeps a recycled row from briefly showing the previous
            // item's values.
            holder.itemNotificationBinding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, ten notifications followed by a footer at index 10 give type 1 for
        // positions 0 to 9 and type 0 for position 10.
        return if (!notificationList[position].isFooter) {
            1
        } else 0

    }

    inner class NotificationsViewHolder(var itemNotificationBinding: ItemNotificationBinding) : RecyclerView.ViewHolder(itemNotificationBinding.root) {

        init {

            // The listener is set once per holder, so the position is read at click time and
            // follows the row even after recycling.
            itemNotificationBinding.root.setOnClickListener { onAdapterItemClickListener.onAdapterItemClickListener(adapterPosition) }
        }
    }

    inner class ViewHolderFooter(itemView: View) : RecyclerView.ViewHolder(itemView)
}
