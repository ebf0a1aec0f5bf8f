package com.brilalin.bizplay.collabo.notification.listener

import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem

/** A tap on a notification row. */
interface NotificationListCallback {
    /**
     * position is the adapter position at the moment of the tap, always 0 or more.
     */
    fun onItemClick(item: CollaboNotificationItem, position: Int)
}
