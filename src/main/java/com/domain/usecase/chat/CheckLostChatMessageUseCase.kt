/*
 * Asks ChattingRepository to check for lost chat messages for a RequestFlowChatLostCheckR001. The
 * call runs through BaseUseCase with the IO-qualified dispatcher, and the result is a list of
 * strings.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestFlowChatLostCheckR001
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ViewModelScoped
class CheckLostChatMessageUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseUseCase<RequestFlowChatLostCheckR001, List<String>>(ioDispatcher) {

    /**
     * The expression body's return type is inferred from checkLostChatMessage, so changing that
     * repository method's result type breaks this override.
     */
    override suspend fun buildUseCase(
        params: RequestFlowChatLostCheckR001
    ) = repository.checkLostChatMessage(params)

}
