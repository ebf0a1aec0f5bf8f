/*
 * Exposes the chatting repository's selectWritingMessage stream as a use case that takes a single
 * String and yields ChatWritingMessage values. Hilt builds it through the injected constructor,
 * keeps one instance per ViewModel scope, and the IO-qualified dispatcher goes straight into
 * BaseUseCase.
 */
package com.domain.usecase.chat

import com.domain.entity.chat.ChatWritingMessage
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetChatWritingMessageUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<String, ChatWritingMessage>(ioDispatcher) {
    /**
     * The String is handed over without checks, so an empty value reaches selectWritingMessage
     * unchanged.
     */
    override suspend fun buildUseCase(params: String): Flow<ChatWritingMessage> {
        return repository.selectWritingMessage(params)
    }
}
