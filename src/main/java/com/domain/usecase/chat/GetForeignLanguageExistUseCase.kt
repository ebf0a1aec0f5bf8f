/*
 * Passes a RequestActForeignLanguageExist to ChattingRepository.getForeignLanguageExist and
 * returns its flow of Boolean results. Hilt injects the repository and the IO-qualified
 * dispatcher, and the dispatcher is only given to BaseUseCase.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.RequestActForeignLanguageExist
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetForeignLanguageExistUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestActForeignLanguageExist, Boolean>(ioDispatcher) {
    /**
     * The Boolean flow is returned untouched, so any emission or error comes straight from the
     * repository.
     */
    override suspend fun buildUseCase(params: RequestActForeignLanguageExist): Flow<Boolean> {
        return repository.getForeignLanguageExist(params)
    }
}
