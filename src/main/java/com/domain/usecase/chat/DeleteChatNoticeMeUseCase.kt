/*
 * Removes a chat notice for the current user through ChattingRepository using a
 * RequestColabo2ChatSendienceSeeU001. It is wrapped in BaseUseCase on the IO-qualified dispatcher
 * and returns Unit.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceSeeU001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class DeleteChatNoticeMeUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2ChatSendienceSeeU001, Unit>(ioDispatcher) {

    /**
     * The request object is passed through unchanged; whatever it carries is decided by the caller
     * and the repository, not here.
     */
    override suspend fun buildUseCase(
        params: RequestColabo2ChatSendienceSeeU001
    ) = repository.deleteChatNoticeMe(params)

}
