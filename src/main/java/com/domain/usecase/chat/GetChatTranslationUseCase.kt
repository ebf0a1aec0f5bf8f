/*
 * Translates chat messages in bulk through ChattingRepository as a ViewModel-scoped use case on
 * the IO-qualified dispatcher. It maps a RequestActChatTranslation to a List of ChatMessageItem.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestActChatTranslation
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 채팅 메시지 번역
 */
@ViewModelScoped
class GetChatTranslationUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActChatTranslation, List<ChatMessageItem>>(ioDispatcher) {

    /**
     * Returns getChatTranslation's list unchanged. Its order and length depend entirely on the
     * repository, and no per-item matching against the request happens in this class.
     */
    override suspend fun buildUseCase(params: RequestActChatTranslation) = repository.getChatTranslation(params)
}
