/*
 * Updates a chat's notice status by delegating to the chatting repository's updateChatNoticeStatus
 * and returning its Unit flow.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateChattingNoticeUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatSendienceU007, Unit>(mappingUpStreamDispatcher) {
    /**
     * The request type comes from the retrofit flow data package, not the remote dto package that
     * the other chat update use cases import. A change to one of these types does not carry over
     * to the other.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceU007): Flow<Unit> {
        return chattingRepository.updateChatNoticeStatus(params)
    }
}
