/*
 * Wraps ChattingRepository.getInitChatMessages so a RequestColabo2ChatMsgR001 becomes a flow of
 * ResponseColabo2ChatMsgR001Data inside the BaseResponse wrapper. Hilt injects the repository and
 * a CoroutineDispatcher chosen by the Dispatcher(FlowDispatcher.IO) qualifier, and that dispatcher
 * is used only as the BaseUseCase constructor argument.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetChattingMessageUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2ChatMsgR001, BaseResponse<ResponseColabo2ChatMsgR001Data>>(
    mappingUpStreamDispatcher
) {
    /**
     * The repository's flow is returned as is, so its emissions and errors reach the caller
     * directly.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        return chattingRepository.getInitChatMessages(params)
    }
}
