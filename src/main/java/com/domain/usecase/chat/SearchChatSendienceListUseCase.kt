/*
 * Searches the list behind RequestActChatSendienceR001 by delegating to
 * ChattingRepository.searchParticipantList. It returns a flow of ResponseActChatSendienceR001Data
 * wrapped in BaseResponseK. Hilt injects the repository and the IO-qualified dispatcher, which
 * this class passes only to BaseUseCase.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SearchChatSendienceListUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActChatSendienceR001, BaseResponseK<ResponseActChatSendienceR001Data>>(
    mappingUpStreamDispatcher
) {
    /**
     * The request is forwarded unchanged, so any empty search or error result comes straight from
     * searchParticipantList.
     */
    override suspend fun buildUseCase(params: RequestActChatSendienceR001): Flow<BaseResponseK<ResponseActChatSendienceR001Data>> {
        return chattingRepository.searchParticipantList(params)
    }
}
