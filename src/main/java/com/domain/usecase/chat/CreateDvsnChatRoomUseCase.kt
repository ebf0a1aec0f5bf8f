/*
 * Creates a chat room from a RequestColabo2ChatC002 via ChattingRepository.createDvsnChatRoom. It
 * shares the ChatCreateRoom result type with CreateChatRoomUseCase but takes a different request
 * type, and it runs through BaseUseCase on the IO-qualified dispatcher.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatC002
import com.domain.entity.chat.ChatCreateRoom
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt gives each ViewModel scope its own instance. The injected dispatcher is stored as a
 * property, but the code shown only passes it to the superclass constructor.
 */
@ViewModelScoped
class CreateDvsnChatRoomUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatC002, ChatCreateRoom>(mappingUpStreamDispatcher) {

    override suspend fun buildUseCase(
        params: RequestColabo2ChatC002
    ) = chattingRepository.createDvsnChatRoom(params)


}
