/*
 * ListAdapter for the plain notification row: each CollaboNotificationItem is bound through data
 * binding, row changes come from NotificationItemDiffCallback, and taps reach the
 * NotificationListCallback with the row's current position.
 */
package com.brilalin.bizplay.collabo.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.ui.base.BaseVDBViewHolder
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.databinding.NotificationListItemsBinding
import com.brilalin.bizplay.collabo.notification.listener.NotificationListCallback

/**
 * Notification list in the plain style. Project alarms show as read
 * and without the project title.
 */
class RenewalNotificationListAdapter(
    val listener: NotificationListCallback,
    val isProjectAlarm: Boolean = false
) : ListAdapter<CollaboNotificationItem, RenewalNotificationListAdapter.ViewHolder>(NotificationItemDiffCallback) {

    inner class ViewHolder(val binding: NotificationListItemsBinding) :
        BaseVDBViewHolder<NotificationListItemsBinding, CollaboNotificationItem>(binding) {
        override fun onBind(item: CollaboNotificationItem) {
            // Sets CONFM_YN on the shared item instance, not on a copy, so the list entry itself
            // is marked read.
            if (isProjectAlarm) item.CONFM_YN = "Y"
            binding.item = item
            binding.tvTtl.isVisible = !isProjectAlarm
            binding.root.setOnClickListener {
                // A negative bindingAdapterPosition means the row has no valid place in the
                // adapter, so the tap is ignored.
                bindingAdapterPosition.takeIf { it >= 0 }?.let { listener.onItemClick(item, it) }
            }
            // Binds immediately instead of on the next frame, keeping recycled rows from briefly
            // showing stale data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NotificationListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(getItem(position))
}
