/*
 * Forwards a chat push alarm setting update to the chatting repository and exposes the result as a
 * flow of Unit. Collectors therefore learn only whether the call completed or failed, not any
 * returned data.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceU001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateChatPushAlarmUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatSendienceU001, Unit>(mappingUpStreamDispatcher) {
    /**
     * Nothing is mapped or checked here; the request reaches the repository unchanged.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceU001): Flow<Unit> {
        return chattingRepository.updateChatPushAlarm(params)
    }
}
