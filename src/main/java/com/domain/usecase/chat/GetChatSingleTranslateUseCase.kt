/*
 * Translates one chat message through ChattingRepository as a ViewModel-scoped use case on the
 * IO-qualified dispatcher. It returns a single ChatMessageItem, where GetChatTranslationUseCase
 * returns a list.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestActSingleChatTranslation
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
class GetChatSingleTranslateUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActSingleChatTranslation, ChatMessageItem>(ioDispatcher) {

    /**
     * Hands the RequestActSingleChatTranslation to getSingleTranslation and returns its
     * ChatMessageItem directly. The adapter-layer item type is the result, so UI code can use it
     * without further mapping here.
     */
    override suspend fun buildUseCase(params: RequestActSingleChatTranslation) = repository.getSingleTranslation(params)
}
