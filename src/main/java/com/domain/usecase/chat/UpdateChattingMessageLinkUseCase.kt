/*
 * Passes a chat message link update to the chatting repository and returns the resulting Unit flow
 * directly. The IO-qualified dispatcher goes only to BaseUseCase.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatMsgU001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateChattingMessageLinkUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatMsgU001, Unit>(ioDispatcher) {
    /**
     * The request object is forwarded unchanged, so any checks on its fields must happen before
     * this call or inside the repository.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatMsgU001): Flow<Unit> {
        return repository.updateChatMessageLink(params)
    }
}
