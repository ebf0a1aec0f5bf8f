/*
 * Turns a RequestColabo2GetJoinState into a flow of Boolean values by calling
 * ChattingRepository.getDvsnJoinState. Hilt creates one instance per ViewModel scope and forwards
 * the IO-qualified dispatcher to BaseUseCase.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2GetJoinState
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetDvsnJoinStateUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestColabo2GetJoinState, Boolean>(mappingUpStreamDispatcher) {
    /**
     * Nothing is mapped or caught here, so whatever getDvsnJoinState emits or throws reaches the
     * caller unchanged.
     */
    override suspend fun buildUseCase(params: RequestColabo2GetJoinState): Flow<Boolean> {
        return chattingRepository.getDvsnJoinState(params)
    }
}
