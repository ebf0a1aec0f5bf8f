/*
 * Delegates a room name update to updateChatRoomNameMe on the chat list repository and passes the
 * typed response flow back unchanged. The IO-qualified dispatcher goes only to BaseUseCase.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceU002
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU002
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateChattingRoomNameMeUseCase @Inject constructor(
    private val chattingListRepository: ChattingListRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatSendienceU002, ResponseColabo2ChatSendienceU002>(mappingUpStreamDispatcher) {
    /**
     * The request and response types differ from those of UpdateChattingRoomNameAllUseCase, so the
     * two use cases cannot be swapped without changing the data the caller builds and reads.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceU002): Flow<ResponseColabo2ChatSendienceU002> {
        return chattingListRepository.updateChatRoomNameMe(params)
    }
}
