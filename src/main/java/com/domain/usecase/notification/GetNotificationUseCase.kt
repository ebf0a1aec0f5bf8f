/*
 * Fetches the notification list by passing a RequestAlarm to
 * NotificationListRepository.getNotificationList and exposing the repository's Flow of
 * ResponseAlarmData through the BaseUseCase contract.
 */
package com.domain.usecase.notification

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository
import core.data.model.response.ResponseAlarmData
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt creates one instance per ViewModel component. The injected IO dispatcher goes only to the
 * BaseUseCase constructor, so any thread switching is decided there and not in this class.
 */
@ViewModelScoped
class GetNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationListRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestAlarm, ResponseAlarmData>(mappingUpStreamDispatcher){
    /**
     * Returns the repository flow unchanged, with no mapping, filtering or error handling in this
     * override.
     */
    override suspend fun buildUseCase(params: RequestAlarm): Flow<ResponseAlarmData> {
        return notificationRepository.getNotificationList(params)
    }
}
