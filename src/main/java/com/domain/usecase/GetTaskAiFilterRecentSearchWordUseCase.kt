/*
 * Exposes the repository's recent search words for the task AI filter as a BaseUseCase, passing
 * the IO dispatcher to the base constructor.
 */
package com.domain.usecase

import com.data.remote.dto.task.RequestLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.ResponseLLMPromptTaskFilterRecentSearchWord
import com.brilalin.bizplay.collabo.task.repository.TaskRepository
import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * ViewModelScoped, so injections within the same ViewModel component share one instance, while
 * separate ViewModels get separate instances.
 */
@ViewModelScoped
class GetTaskAiFilterRecentSearchWordUseCase @Inject constructor(
    private val taskRepository: TaskRepository,
    @Dispatcher(FlowDispatcher.IO) private val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestLLMPromptTaskFilterRecentSearchWord, BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>>(mappingUpStreamDispatcher) {
    /**
     * Returns the repository flow unchanged. The request passes straight through, and this
     * override adds no dispatcher switching, mapping or error handling of its own.
     */
    override suspend fun buildUseCase(params: RequestLLMPromptTaskFilterRecentSearchWord): Flow<BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>> {
        return taskRepository.getRecentTaskAiFilterSearchWord(params)
    }
}
