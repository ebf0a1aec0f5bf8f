/*
 * Wraps the chat-room exit request as a use case that Hilt builds once per ViewModel, handing the
 * IO-qualified dispatcher to BaseUseCase. The request DTO goes straight to ChattingRepository with
 * no mapping.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 채팅방 퇴장
 */
@ViewModelScoped
class ExitChatRoomUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2ChatSendienceD001, Unit>(mappingUpStreamDispatcher) {

    /**
     * Because the result type is Unit, callers learn only that the repository call returned. The
     * inferred return type of exitChatRoom has to fit the Unit given to BaseUseCase.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceD001) = chattingRepository.exitChatRoom(params)
}
