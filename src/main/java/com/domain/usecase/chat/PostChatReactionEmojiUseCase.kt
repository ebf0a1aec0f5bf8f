/*
 * Sends a RequestActPostChatReactionEmoji through ChattingRepository.updateChatReactionEmoji and
 * exposes the resulting ResponseActPostChatReactionEmoji flow. Hilt scopes one instance to the
 * ViewModel, and the IO-qualified dispatcher is handed to BaseUseCase.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestActPostChatReactionEmoji
import com.data.remote.dto.chat.ResponseActPostChatReactionEmoji
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class PostChatReactionEmojiUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActPostChatReactionEmoji, ResponseActPostChatReactionEmoji>(ioDispatcher) {
    /**
     * The request goes straight to updateChatReactionEmoji, so any rejection or error reaches the
     * collector unchanged.
     */
    override suspend fun buildUseCase(params: RequestActPostChatReactionEmoji): Flow<ResponseActPostChatReactionEmoji> {
        return repository.updateChatReactionEmoji(params)
    }
}
