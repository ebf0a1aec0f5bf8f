/*
 * ListAdapter that binds CollaboNotificationItem rows to the friendly row layout through data
 * binding, using NotificationItemDiffCallback to work out row changes between submitted lists.
 * Each bound row forwards taps to the NotificationListCallback along with the row's current
 * adapter position.
 */
package com.brilalin.bizplay.collabo.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.ui.base.BaseVDBViewHolder
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.databinding.FriendlyNotificationListItemsBinding
import com.brilalin.bizplay.collabo.notification.listener.NotificationListCallback

/**
 * Notification list in the friendly (profile and attachment) style. Project alarms show as read
 * and without the project title.
 */
class FriendlyNotificationListAdapter(
    val listener: NotificationListCallback,
    val isProjectAlarm: Boolean = false
) : ListAdapter<CollaboNotificationItem, FriendlyNotificationListAdapter.ViewHolder>(NotificationItemDiffCallback) {

    inner class ViewHolder(val binding: FriendlyNotificationListItemsBinding) :
        BaseVDBViewHolder<FriendlyNotificationListItemsBinding, CollaboNotificationItem>(binding) {
        override fun onBind(item: CollaboNotificationItem) {
            // Writes the read flag onto the item object itself, so the instance held in the
            // submitted list stays marked read after binding.
            if (isProjectAlarm) item.CONFM_YN = "Y"
            binding.item = item
            binding.tvTtl.isVisible = !isProjectAlarm
            binding.root.setOnClickListener {
                // bindingAdapterPosition is negative while the row is being removed or not yet
                // laid out; such taps are dropped rather than sent with an invalid index.
                bindingAdapterPosition.takeIf { it >= 0 }?.let { listener.onItemClick(item, it) }
            }
            // Applies the binding now so a recycled row does not show the previous item for a
            // frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FriendlyNotificationListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(getItem(position))
}
