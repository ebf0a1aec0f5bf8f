/*
 * Sends a change to a chat's Google translation setting through the chatting repository and
 * returns its Unit flow unchanged.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestColabo2ChatSendienceU009
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateUseGoogleTranslationUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestColabo2ChatSendienceU009, Unit>(ioDispatcher) {
    /**
     * The request passes straight through with no local check, so a bad request shows up only in
     * what the repository flow emits or throws.
     */
    override suspend fun buildUseCase(params: RequestColabo2ChatSendienceU009): Flow<Unit> {
        return repository.updateUseGoogleTranslation(params)
    }
}
