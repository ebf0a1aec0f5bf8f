/*
 * Creates a chat room by handing a RequestColabo2ChatC001 to ChattingRepository. It runs through
 * BaseUseCase with the dispatcher bound to FlowDispatcher.IO and produces a ChatCreateRoom entity.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.domain.entity.chat.ChatCreateRoom
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class CreateChatRoomUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2ChatC001, ChatCreateRoom>(ioDispatcher) {

    /**
     * The inferred return type comes from createChatRoom and must fit the ChatCreateRoom type
     * argument declared on the class.
     */
    override suspend fun buildUseCase(
        params: RequestColabo2ChatC001
    ) = repository.createChatRoom(params)

}
