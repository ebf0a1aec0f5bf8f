/*
 * Fetches the reaction emoji list for a chat item through ChattingRepository as a ViewModel-scoped
 * use case on the IO-qualified dispatcher. The response DTO is returned whole, not mapped into a
 * domain type.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestActGetReactionEmojiList
import com.data.remote.dto.chat.ResponseActGetReactionEmojiList
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 반응 목록 조회
 */
@ViewModelScoped
class GetChatReactionUsersUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActGetReactionEmojiList, ResponseActGetReactionEmojiList>(ioDispatcher) {

    /**
     * Delegates to getReactionEmojiList. Because ResponseActGetReactionEmojiList is the
     * BaseUseCase result type, callers depend on that DTO's shape, and any change to it reaches
     * them directly.
     */
    override suspend fun buildUseCase(params: RequestActGetReactionEmojiList) = repository.getReactionEmojiList(params)
}
