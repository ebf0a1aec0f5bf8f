/*
 * Shows notification items in a RecyclerView: it inflates each row through data binding and passes
 * row clicks to the NotificationListCallback, along with the item and its current position. The
 * adapter owns one mutable list. The add, remove, set and change methods edit that list and then
 * make the matching notify call. When isProjectAlarm is set, rows hide their title, bound items
 * are marked confirmed, and the content margin depends on whether a task name or message exists.
 */
package com.brilalin.bizplay.collabo.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.databinding.NotificationListItemsBinding
import com.brilalin.bizplay.collabo.notification.listener.NotificationListCallback

class NotificationListAdapter(
    val listener: NotificationListCallback,
    val isProjectAlarm: Boolean = false
) : RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder>() {

    private var items: ArrayList<CollaboNotificationItem> = arrayListOf()

    inner class NotificationListViewHolder(val binding: NotificationListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CollaboNotificationItem) {
            binding.item = item
            binding.root.setOnClickListener {
                // bindingAdapterPosition is -1 while the row is being removed or is awaiting
                // layout, so those clicks are dropped instead of reporting an invalid index.
                bindingAdapterPosition.takeIf { it >= 0 }?.let { adapterPosition ->
                    listener.onItemClick(item, adapterPosition)
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val binding = DataBindingUtil.inflate<NotificationListItemsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.notification_list_items,
            parent,
            false
        )
        return NotificationListViewHolder(binding)
            .apply {
                // isProjectAlarm never changes for an adapter, so title visibility is set once per
                // created holder rather than on every bind.
                binding.tvTtl.isVisible = isProjectAlarm.not()
            }
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        // Binding failures go to ErrorUtils.SendException instead of being thrown, so one bad item
        // does not crash the list.
        try {
            val item = items[position]

            if(isProjectAlarm) {
                // This writes into the stored item itself, so the flag stays set after the row
                // scrolls away.
                item.CONFM_YN = "Y"
            }

            // Project alarms without a title or message get extra top spacing for the content
            val params =
                holder.binding.tvContent.layoutParams as ConstraintLayout.LayoutParams
            if(isProjectAlarm) {
                if(item.TASK_NM.isNullOrEmpty() && item.ALAM_MSG.isNullOrEmpty()) {
                    params.topMargin = CommonUtil.getDp(15.0f)
                } else {
                    params.topMargin = CommonUtil.getDp(1.0f)
                }
            } else {
                params.topMargin = CommonUtil.getDp(1.0f)
            }

            holder.bind(items[position])

        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    fun addItems(items: List<CollaboNotificationItem>) {
        // The insert start is the old size: with 10 items and 5 new ones, rows 10 to 14 are
        // announced.
        val position = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(position, items.size)
    }

    fun removeItem(position: Int) {
        // With one or no items left, the list is cleared whatever the position, and a full refresh
        // replaces the single-row removal.
        if (items.size <= 1) {
            items.clear()
            notifyDataSetChanged()
        }
        else {
            // Out-of-range positions are ignored without any notify call.
            if (position in 0 until items.size) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun setItems(items: List<CollaboNotificationItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItemChanged(position: Int, item: CollaboNotificationItem) {
        // The position must lie in 0 until itemCount, or the list assignment throws
        // IndexOutOfBoundsException.
        this.items[position] = item
        notifyItemChanged(position)
    }
}
