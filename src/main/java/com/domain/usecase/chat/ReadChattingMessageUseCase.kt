/*
 * Requests read information for chat messages by passing a RequestColabo2ChatMsgReadC002 to
 * ChattingListRepository.getChatMessageReadInfo. It depends on ChattingListRepository instead of
 * ChattingRepository. Its result is wrapped in BaseResponseK rather than BaseResponse, so callers
 * must unwrap that type. The IO-qualified dispatcher is forwarded to BaseUseCase.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class ReadChattingMessageUseCase @Inject constructor(
    private val chattingListRepository: ChattingListRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2ChatMsgReadC002, BaseResponseK<ResponseColabo2ChatMsgReadC002Data>>(
    mappingUpStreamDispatcher
) {
    /**
     * The flow is returned as produced, with no mapping of the BaseResponseK wrapper here.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatMsgReadC002): Flow<BaseResponseK<ResponseColabo2ChatMsgReadC002Data>> {
        return chattingListRepository.getChatMessageReadInfo(params)
    }
}
