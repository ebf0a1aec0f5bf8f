/*
 * Fetches chatbot information through ChattingRepository as a ViewModel-scoped use case. It gives
 * BaseUseCase the IO-qualified dispatcher and turns a RequestChatBotInfoR001 into a ChatBotInfo
 * with no extra steps.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestChatBotInfoR001
import com.domain.entity.chat.ChatBotInfo
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 챗봇 정보 조회
 */
@ViewModelScoped
class GetChatBotInfoUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestChatBotInfoR001, ChatBotInfo>(ioDispatcher) {

    /**
     * Delegates as is: whatever getChatBotInfo returns is the result. Its type has to stay
     * compatible with ChatBotInfo, or the override stops compiling.
     */
    override suspend fun buildUseCase(params: RequestChatBotInfoR001) = repository.getChatBotInfo(params)
}
