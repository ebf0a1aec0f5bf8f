/*
 * Sends a chat room fix update through the chatting repository and returns its flow of Boolean as
 * it is.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateChatRoomFixUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatSendienceU005, Boolean>(ioDispatcher) {
    /**
     * The Boolean is whatever the repository emits. This method neither reads it nor turns false
     * into an error, so callers must check it themselves.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceU005): Flow<Boolean> {
        return repository.updateChatRoomFix(params)
    }
}
