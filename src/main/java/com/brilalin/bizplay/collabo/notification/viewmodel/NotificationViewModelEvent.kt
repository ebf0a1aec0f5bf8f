/*
 * Enumerates notification actions as a sealed set of BaseEvent types: loading or paging the list,
 * switching filter or mode, marking notifications read in bulk, by long-running request or by
 * serial number, and item clicks. Being sealed, handlers can match all cases exhaustively.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel

import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.notification.types.NotificationFilterType

sealed interface NotificationViewModelEvent : BaseEvent {
    object ReadAllLongRunningNotification : NotificationViewModelEvent
    /**
     * Constructing it without arguments leaves isPaging false, so a paging request must pass true
     * explicitly.
     */
    data class GetNotificationList(val isPaging: Boolean = false) : NotificationViewModelEvent
    data class UpdateNotificationFilterAndRefresh(val filterType: NotificationFilterType) :
        NotificationViewModelEvent
    /**
     * showLoadingDialog has no default, so every construction must choose it, unlike colaboSrno.
     */
    data class ReadAllNotification(
        val showLoadingDialog: Boolean,
        val colaboSrno: String = ""
    ) : NotificationViewModelEvent
    data class ReadNotificationWithSrno(
        val postSrno: String = "",
        val colaboSrno: String = ""
    ): NotificationViewModelEvent
    data class UpdateNotificationMode(
        val mode: String
    ) : NotificationViewModelEvent
    /**
     * Carries the clicked item together with its list position.
     */
    data class OnItemClick(val item: CollaboNotificationItem,val position:Int) :
        NotificationViewModelEvent
}
