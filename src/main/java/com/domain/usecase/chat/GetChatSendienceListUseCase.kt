/*
 * Gets the participant list of a chat room through ChattingRepository as a ViewModel-scoped use
 * case. The IO-qualified dispatcher is stored as mappingUpStreamDispatcher and given to
 * BaseUseCase. Unlike most use cases here, its result stays wrapped in BaseResponseK.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 채팅방 참여자 목록 조회
 */
@ViewModelScoped
class GetChatSendienceListUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2ChatSendienceR001, BaseResponseK<ResponseColabo2ChatSendienceR001Data>>(mappingUpStreamDispatcher) {

    /**
     * Calls getParticipantList with the request unchanged. Because the BaseResponseK wrapper is
     * kept, callers must unwrap ResponseColabo2ChatSendienceR001Data themselves, and this use case
     * does not interpret response status fields.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceR001) = chattingRepository.getParticipantList(params)
}
