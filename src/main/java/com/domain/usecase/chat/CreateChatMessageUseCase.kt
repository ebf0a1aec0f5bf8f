/*
 * Creates a chat message from ChatUploadData through ChattingUploadRepository, not
 * ChattingRepository. The call is wrapped in BaseUseCase with the IO-qualified dispatcher and
 * yields a ChatCreateMessage entity.
 */
package com.domain.usecase.chat

import com.domain.entity.chat.ChatCreateMessage
import com.domain.entity.chat.ChatUploadData
import com.domain.repository.ChattingUploadRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class CreateChatMessageUseCase @Inject constructor(
    private val repository: ChattingUploadRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<ChatUploadData, ChatCreateMessage>(ioDispatcher) {

    /**
     * The upload data is passed through as given; no validation or mapping happens at this layer.
     */
    override suspend fun buildUseCase(
        params: ChatUploadData
    ) = repository.createChatMessage(params)

}
