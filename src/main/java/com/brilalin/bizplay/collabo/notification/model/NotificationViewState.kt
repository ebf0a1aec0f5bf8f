/*
 * Declares the read-only state a notification screen observes: the selected filter as a StateFlow,
 * plus the item list, mode text, all-read button flag and scroll-to-top flag as LiveData.
 */
package com.brilalin.bizplay.collabo.notification.model

import androidx.lifecycle.LiveData
import com.domain.entity.base.BaseState
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.notification.types.NotificationFilterType
import kotlinx.coroutines.flow.StateFlow

interface NotificationViewState : BaseState {
    /**
     * @see com.brilalin.bizplay.collabo.notification.types.NotificationFilterType
     */
    val filterType: StateFlow<NotificationFilterType>
    val notificationList: LiveData<List<CollaboNotificationItem>>
    val notificationMode: LiveData<String>
    val isDisableAllReadButton: LiveData<Boolean>
    val isScrollTop: LiveData<Boolean>
}
