/*
 * Removes all chat notices through ChattingRepository using a RequestColabo2ChatSendienceU008. It
 * runs inside BaseUseCase with the dispatcher Hilt binds under FlowDispatcher.IO and returns Unit.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceU008
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class DeleteChatNoticeAllUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2ChatSendienceU008, Unit>(ioDispatcher) {

    /**
     * Shaped like DeleteChatNoticeMeUseCase, but with a different request type and repository
     * method; keep the two apart when wiring callers.
     */
    override suspend fun buildUseCase(
        params: RequestColabo2ChatSendienceU008
    ) = repository.deleteChatNoticeAll(params)

}
