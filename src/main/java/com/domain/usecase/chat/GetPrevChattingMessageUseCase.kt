/*
 * Loads earlier chat messages by passing a RequestActPreviousChatList to
 * ChattingRepository.getPrevChatMessage. It returns that flow of BaseResponse-wrapped
 * ResponseActPreviousChatList results without change. Hilt provides the repository and an
 * IO-qualified dispatcher, which goes only to the BaseUseCase constructor.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import core.data.model.BaseResponse
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetPrevChattingMessageUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActPreviousChatList, BaseResponse<ResponseActPreviousChatList>>(
    mappingUpStreamDispatcher
) {
    /**
     * The repository's flow is returned directly, so paging values in the request and the
     * wrapper's contents are left entirely to getPrevChatMessage.
     */
    override suspend fun buildUseCase(params: RequestActPreviousChatList): Flow<BaseResponse<ResponseActPreviousChatList>> {
        return chattingRepository.getPrevChatMessage(params)
    }
}
