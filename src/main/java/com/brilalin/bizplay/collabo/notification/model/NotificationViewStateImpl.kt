/*
 * Supplies mutable holders behind NotificationViewState, so its builder can post values while
 * observers typed to the interface only read.
 */
package com.brilalin.bizplay.collabo.notification.model

import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.notification.types.NotificationFilterType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each override narrows the interface type to its mutable subtype, which Kotlin permits for val
 * properties.
 */
data class NotificationViewStateImpl(
    override val filterType: MutableStateFlow<NotificationFilterType>,
    override val notificationList: MutableLiveData<List<CollaboNotificationItem>>,
    override val notificationMode: MutableLiveData<String>,
    override val isDisableAllReadButton: MutableLiveData<Boolean>,
    override val isScrollTop: MutableLiveData<Boolean>
) : NotificationViewState
