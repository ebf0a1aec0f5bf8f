/*
 * Deletes a chat message by passing a RequestColabo2ChatMessageReadU002 to ChattingRepository,
 * wrapped in BaseUseCase with the IO-qualified dispatcher. No value comes back, as the Unit result
 * type shows.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatMessageReadU002
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class DeleteChatMessageUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<RequestColabo2ChatMessageReadU002, Unit>(ioDispatcher) {

    /**
     * The return type is inferred from deleteChatMessage, so that method must keep producing what
     * BaseUseCase expects for a Unit result.
     */
    override suspend fun buildUseCase(
        params: RequestColabo2ChatMessageReadU002
    ) = repository.deleteChatMessage(params)

}
