/*
 * Runs a task-list search for the AI filter by delegating RequestActTaskList to
 * TaskRepository.getNewTaskItemList. It returns the same Flow of BaseResponseK of
 * ResponseActTaskListData that this method yields. The request and response types come from the
 * chatting model package, while the repository is the task one.
 */
package com.domain.usecase.task

import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestActTaskList
import com.brilalin.bizplay.collabo.chatting.model.ResponseActTaskListData
import com.brilalin.bizplay.collabo.task.repository.TaskRepository

import core.data.model.BaseResponseK
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SearchTaskAiFilterUseCase @Inject constructor(
    val taskRepository: TaskRepository
    , @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
)
    : BaseUseCase<RequestActTaskList, BaseResponseK<ResponseActTaskListData>>(mappingUpStreamDispatcher) {

    /**
     * params is forwarded as is: only the fields the caller sets on RequestActTaskList shape the
     * result, because nothing is added or defaulted here.
     */
    override suspend fun buildUseCase(
        params: RequestActTaskList
    ): Flow<BaseResponseK<ResponseActTaskListData>> {
        return taskRepository.getNewTaskItemList(params)
    }
}
