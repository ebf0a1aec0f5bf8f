package com.brilalin.bizplay.collabo.notification.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem

/**
 * One notification is the same row when project, post, comment, reply and time agree; its
 * content changed when its read state or text differ.
 */
object NotificationItemDiffCallback : DiffUtil.ItemCallback<CollaboNotificationItem>() {
    /**
     * Two entries are the same row only when all five fields match. A different RGSN_DTTM makes it
     * a new row, so the old one is removed and the new one inserted instead of changed.
     */
    override fun areItemsTheSame(oldItem: CollaboNotificationItem, newItem: CollaboNotificationItem): Boolean =
        oldItem.COLABO_SRNO == newItem.COLABO_SRNO &&
            oldItem.COLABO_COMMT_SRNO == newItem.COLABO_COMMT_SRNO &&
            oldItem.COLABO_REMARK_SRNO == newItem.COLABO_REMARK_SRNO &&
            oldItem.REPLY_SRNO == newItem.REPLY_SRNO &&
            oldItem.RGSN_DTTM == newItem.RGSN_DTTM

    /**
     * Called only for pairs that passed areItemsTheSame. A change in any field not listed here
     * does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: CollaboNotificationItem, newItem: CollaboNotificationItem): Boolean =
        oldItem.CONFM_YN == newItem.CONFM_YN &&
            oldItem.ALAM_MSG == newItem.ALAM_MSG &&
            oldItem.ALAM_CNTN == newItem.ALAM_CNTN &&
            oldItem.TTL == newItem.TTL
}
