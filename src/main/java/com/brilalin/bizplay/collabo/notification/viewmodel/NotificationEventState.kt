/*
 * Defines a closed set of notification UI events, each also a BaseEvent: a toast, a navigation
 * request carrying a notification item, a confirm dialog, and paired show/hide signals for the
 * read dialog and progress. Because the interface is sealed, a when over it can cover every case
 * without an else branch.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel

import android.widget.Toast
import androidx.annotation.LayoutRes
import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem

sealed interface NotificationEventState : BaseEvent {
    /**
     * Omitted arguments fall back to a short toast using the toast_layout resource.
     */
    data class ShowToast(
        val message: String,
        val duration: Int = Toast.LENGTH_SHORT,
        @LayoutRes val layoutId: Int = R.layout.toast_layout
    ) : NotificationEventState
    data class MoveActivityFromPushControlCd(
        val item: CollaboNotificationItem
    ): NotificationEventState
    /**
     * onPositive defaults to a no-op lambda.
     */
    data class ShowMaterialDialog(
        val message: String,
        val onPositive: () -> Unit = {}
    ) : NotificationEventState
    object FinishReadAllNotification : NotificationEventState
    object ShowReadNotificationDialog : NotificationEventState
    object HideReadNotificationDialog : NotificationEventState
    object ShowProgress : NotificationEventState
    object HideProgress : NotificationEventState

}
