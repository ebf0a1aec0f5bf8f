/*
 * Forwards a recent-search-word request for the task AI filter to TaskRepository and exposes the
 * reply as a Flow of BaseResponseK wrapping ResponseLLMPromptTaskFilterRecentSearchWord. This
 * subclass only builds the flow; the IO-qualified dispatcher is handed up through the BaseUseCase
 * constructor.
 */
package com.domain.usecase.task

import com.data.remote.dto.task.RequestLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.ResponseLLMPromptTaskFilterRecentSearchWord
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.task.repository.TaskRepository

import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetTaskAiFilterRecentSearchWordUseCase @Inject constructor(
    val taskRepository: TaskRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestLLMPromptTaskFilterRecentSearchWord, BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>>(mappingUpStreamDispatcher) {

    /**
     * The repository flow is returned directly, so the BaseResponseK envelope is not unwrapped
     * here, and callers must read it themselves.
     */
    override suspend fun buildUseCase(params: RequestLLMPromptTaskFilterRecentSearchWord): Flow<BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>> {
        return taskRepository.getRecentTaskAiFilterSearchWord(params)
    }

}
