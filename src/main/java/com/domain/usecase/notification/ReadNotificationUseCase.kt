/*
 * Marks a single notification as read by passing a RequestColabo2AlamU002 to
 * NotificationListRepository.updateReadNotificationItem and returning the repository's Flow.
 */
package com.domain.usecase.notification

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU002
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel. The dispatcher is a public property, as in
 * ReadAllNotificationUseCase, and is also passed to BaseUseCase.
 */
@ViewModelScoped
class ReadNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationListRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2AlamU002, Any?>(mappingUpStreamDispatcher) {
    /**
     * Emits Any? as it comes from the repository, so no typed result is promised to collectors.
     */
    override suspend fun buildUseCase(params: RequestColabo2AlamU002): Flow<Any?> {
        return notificationRepository.updateReadNotificationItem(params)
    }
}
