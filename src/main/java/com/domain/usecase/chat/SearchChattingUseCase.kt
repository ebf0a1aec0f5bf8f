/*
 * Sends a chat message search request straight to the chatting repository and returns the
 * repository's flow unchanged. The response stays wrapped in BaseResponse, so callers unpack the
 * status and data themselves.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel scope. The IO-qualified dispatcher is only passed up to
 * BaseUseCase, which decides how it is used.
 */
@ViewModelScoped
class SearchChattingUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestFlowChatSrchMsgR001, BaseResponse<ResponseColabo2ChatMsgR001Data>>(mappingUpStreamDispatcher) {
    override suspend fun buildUseCase(params: RequestFlowChatSrchMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        return chattingRepository.getChatSearchMessage(params)
    }
}
