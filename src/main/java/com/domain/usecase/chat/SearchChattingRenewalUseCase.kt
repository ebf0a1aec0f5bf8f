/*
 * Runs a message search by handing a RequestFlowChatSrchMsgR001 to
 * ChattingSearchRepository.searchMsg. It returns ResponseFlowChatSrchMsgR001 wrapped in
 * BaseResponseK. This use case relies on the separate ChattingSearchRepository, and Hilt forwards
 * the IO-qualified dispatcher to BaseUseCase.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingSearchRepository
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SearchChattingRenewalUseCase @Inject constructor(
    private val chattingSearchRepository: ChattingSearchRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestFlowChatSrchMsgR001, BaseResponseK<ResponseFlowChatSrchMsgR001>>(
    mappingUpStreamDispatcher
) {
    /**
     * The search flow is returned as is, so empty results and failures pass through to the
     * collector unchanged.
     */
    override suspend fun buildUseCase(params: RequestFlowChatSrchMsgR001): Flow<BaseResponseK<ResponseFlowChatSrchMsgR001>> {
        return chattingSearchRepository.searchMsg(params)
    }
}
