/*
 * Removes a reaction emoji from a chat message through ChattingRepository. The request and
 * response DTOs pass straight through, with no mapping to a domain entity, and the call is wrapped
 * in BaseUseCase with the IO-qualified dispatcher.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestActDeleteChatReactionEmoji
import com.data.remote.dto.chat.ResponseActDeleteChatReactionEmoji
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class DeleteChatReactionEmojiUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActDeleteChatReactionEmoji, ResponseActDeleteChatReactionEmoji>(ioDispatcher) {

    /**
     * The result type is taken from deleteChatReactionEmoji and must match
     * ResponseActDeleteChatReactionEmoji, the class's second type argument. Any change to that DTO
     * reaches callers directly.
     */
    override suspend fun buildUseCase(
        params: RequestActDeleteChatReactionEmoji
    ) = repository.deleteChatReactionEmoji(params)
}
