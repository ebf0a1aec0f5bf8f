package com.brilalin.bizplay.collabo.notification.listener

/** Actions of the notification tab's header. */
interface NotificationMainEvent {
    /** "Mark all as read". */
    fun onClickAllRead()
}
