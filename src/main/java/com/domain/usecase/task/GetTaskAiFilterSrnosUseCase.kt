/*
 * Turns a RequestLLMPromptTaskFilterSearchSrnos into the flow from
 * TaskRepository.getTaskAiFilterSearchWordSrnos, typed as BaseResponseK of ResponseSrnosPrompt.
 * Hilt constructor injection provides the repository and the IO-qualified dispatcher, and the
 * dispatcher is passed to BaseUseCase.
 */
package com.domain.usecase.task

import com.data.remote.dto.task.RequestLLMPromptTaskFilterSearchSrnos
import com.data.remote.dto.task.ResponseSrnosPrompt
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
class GetTaskAiFilterSrnosUseCase @Inject constructor(
    val taskRepository: TaskRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
    ) : BaseUseCase<RequestLLMPromptTaskFilterSearchSrnos, BaseResponseK<ResponseSrnosPrompt>>(mappingUpStreamDispatcher) {

    /**
     * The repository method name differs from this class's name, so trace the data source through
     * getTaskAiFilterSearchWordSrnos. Its flow is returned without transformation.
     */
    override suspend fun buildUseCase(params: RequestLLMPromptTaskFilterSearchSrnos): Flow<BaseResponseK<ResponseSrnosPrompt>> {
        return taskRepository.getTaskAiFilterSearchWordSrnos(params)
    }

}
