/*
 * Deletes a chat room through ChattingRepository with a RequestColabo2ChatSendienceD001. The raw
 * org.json JSONArray result is returned without mapping, and the call runs inside BaseUseCase on
 * the IO-qualified dispatcher.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONArray

@ViewModelScoped
class DeleteChatRoomUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2ChatSendienceD001, JSONArray>(mappingUpStreamDispatcher) {

    /**
     * Callers receive the JSONArray as is and must read its contents themselves; this layer adds
     * no parsing.
     */
    override suspend fun buildUseCase(
        params: RequestColabo2ChatSendienceD001
    ) = chattingRepository.deleteChatRoom(params)

}
