/*
 * Deletes a message being written, keyed by a plain String parameter, through ChattingRepository.
 * It is wrapped in BaseUseCase on the IO-qualified dispatcher and yields a Boolean.
 */
package com.domain.usecase.chat

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class DeleteChatWritingMessageUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<String, Boolean>(ioDispatcher) {

    /**
     * The string goes to deleteWritingMessage unchecked, so an empty value is passed on as is.
     */
    override suspend fun buildUseCase(
        params: String
    ) = repository.deleteWritingMessage(params)

}
