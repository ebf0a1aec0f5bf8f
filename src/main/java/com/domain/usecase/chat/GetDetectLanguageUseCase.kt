/*
 * Delegates RequestDetectLanguage to ChattingRepository.getDetectLanguage and returns the
 * resulting flow of nullable String values. Hilt supplies the repository and the IO-qualified
 * dispatcher, which is forwarded to BaseUseCase.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestDetectLanguage
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetDetectLanguageUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestDetectLanguage, String?>(ioDispatcher) {
    /**
     * A null emission is passed through rather than filtered here, so collectors must handle it.
     */
    override suspend fun buildUseCase(params: RequestDetectLanguage): Flow<String?> {
        return repository.getDetectLanguage(params)
    }
}
