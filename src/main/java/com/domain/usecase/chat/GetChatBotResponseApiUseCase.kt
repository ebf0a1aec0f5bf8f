/*
 * Sends a chatbot API request through ChattingRepository as a ViewModel-scoped use case that runs
 * with the IO-qualified dispatcher passed to BaseUseCase. Its result is Unit, so any response
 * content stays outside this class.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestChatBotResponseApi
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 챗봇 api 응답
 */
@ViewModelScoped
class GetChatBotResponseApiUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestChatBotResponseApi, Unit>(ioDispatcher) {

    /**
     * Forwards the request DTO unchanged. The Unit result type means getChatBotResponseApi must
     * not be changed to return a value that callers here would expect to read.
     */
    override suspend fun buildUseCase(params: RequestChatBotResponseApi) = repository.getChatBotResponseApi(params)
}
