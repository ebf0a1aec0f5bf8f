/*
 * Stores a ChatWritingMessage through the chatting repository's upsertWritingMessage. Unlike the
 * other chat use cases, it takes a domain entity rather than a request DTO.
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
class UpsertChatWritingMessageUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<ChatWritingMessage, Boolean>(ioDispatcher) {
    /**
     * The Boolean comes from the repository untouched, and false is not treated as an error, so
     * callers must check it.
     */
    override suspend fun buildUseCase(params: ChatWritingMessage): Flow<Boolean> {
        return repository.upsertWritingMessage(params)
    }
}
