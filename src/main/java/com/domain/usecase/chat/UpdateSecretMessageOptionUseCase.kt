/*
 * Forwards a secret message option change to the chatting repository and exposes only a Unit flow.
 * Callers see completion or failure but no updated state.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceU004
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateSecretMessageOptionUseCase @Inject constructor(
    private val chattingRepository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatSendienceU004, Unit>(ioDispatcher) {
    /**
     * Nothing is read back after the update, so a caller that shows this option must refresh it or
     * keep its own copy.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceU004): Flow<Unit> {
        return chattingRepository.updateSecretMessageOption(params)
    }
}
