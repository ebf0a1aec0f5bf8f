/*
 * Loads the emoticon categories for a chat through ChattingRepository. It is a ViewModel-scoped
 * use case that gets the IO-qualified dispatcher and maps a RequestColabo2EmotiR002 to a List of
 * ChatEmoticon.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestColabo2EmotiR002
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 이모티콘 카테고리 목록 조회
 */
@ViewModelScoped
class GetChatEmoticonCategoryListUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2EmotiR002, List<ChatEmoticon>>(ioDispatcher) {

    /**
     * Passes params straight through. The repository's list is returned as is, and its element
     * type has to match ChatEmoticon as declared in the BaseUseCase type arguments.
     */
    override suspend fun buildUseCase(params: RequestColabo2EmotiR002) = repository.getChatEmoticonCategoryList(params)
}
