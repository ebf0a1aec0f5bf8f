/*
 * Sends a room name update through updateChatRoomNameAll on the chat list repository rather than
 * the chatting repository. It emits the typed response that the repository returns, unchanged.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatU001
import com.data.remote.dto.chat.ResponseColabo2ChatU001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateChattingRoomNameAllUseCase @Inject constructor(
    private val chattingListRepository: ChattingListRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatU001, ResponseColabo2ChatU001>(mappingUpStreamDispatcher) {
    /**
     * UpdateChattingRoomNameMeUseCase uses a different request type, response type and repository
     * method. The caller decides which of the two to run.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatU001): Flow<ResponseColabo2ChatU001> {
        return chattingListRepository.updateChatRoomNameAll(params)
    }
}
