/*
 * Loads the emoticons for a chat through ChattingRepository as a ViewModel-scoped use case on the
 * IO-qualified dispatcher. Unlike the category use case, it yields the nested
 * ChatEmoticon.ChatEmoticonIcon items.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestColabo2EmotiR001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 이모티콘 목록 조회
 */
@ViewModelScoped
class GetChatEmoticonListUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2EmotiR001, List<ChatEmoticon.ChatEmoticonIcon>>(ioDispatcher) {

    /**
     * Takes a RequestColabo2EmotiR001 and returns the repository's icon list unchanged. No
     * filtering or sorting happens here, so the order and any empty list come from
     * getChatEmoticonList.
     */
    override suspend fun buildUseCase(params: RequestColabo2EmotiR001) = repository.getChatEmoticonList(params)
}
