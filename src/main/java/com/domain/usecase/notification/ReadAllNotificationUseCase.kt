/*
 * Marks every notification as read by passing a RequestColabo2AlamU102 to
 * NotificationListRepository.updateAllReadNotificationList and returning the repository's Flow.
 */
package com.domain.usecase.notification

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU102
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Unlike GetNotificationUseCase, the dispatcher here is a public property, so code holding this
 * instance can read it. It is also handed to the BaseUseCase constructor.
 */
@ViewModelScoped
class ReadAllNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationListRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2AlamU102, Any?>(mappingUpStreamDispatcher) {
    /**
     * The element type is Any?, so callers get whatever the repository emits, untyped and possibly
     * null, and should not expect a specific payload.
     */
    override suspend fun buildUseCase(params: RequestColabo2AlamU102): Flow<Any?> {
        return notificationRepository.updateAllReadNotificationList(params)
    }
}
