/*
 * Implements TaskRepository by forwarding every call unchanged to the injected TaskDataSource. It
 * adds no caching, mapping, retry or error handling. The Flows and Singles are returned exactly as
 * the data source builds them, so threading, timing and failures all come from that source.
 */
package com.brilalin.bizplay.collabo.task.repository

import com.data.remote.dto.task.RequestColabo2TaskU001
import com.data.remote.dto.task.RequestLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.RequestLLMPromptTaskFilterSearchSrnos
import com.data.remote.dto.task.ResponseLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.ResponseSrnosPrompt
import com.brilalin.bizplay.collabo.chatting.model.RequestActTaskList
import com.brilalin.bizplay.collabo.chatting.model.ResponseActTaskListData
import com.brilalin.bizplay.collabo.task.model.RequestActSectionTaskList
import com.brilalin.bizplay.collabo.task.model.RequestFlowTaskR001
import com.brilalin.bizplay.collabo.task.model.ResponseActSectionList
import com.brilalin.bizplay.collabo.task.repository.remote.TaskDataSource
import core.data.model.BaseResponseK
import core.data.model.response.ResponseActSectionTaskList
import core.data.model.response.ResponseFlowTaskR001
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TaskRepositoryImpl @Inject constructor(
    private val remoteDataSource: TaskDataSource
): TaskRepository {
    /**
     * When a caller omits pgNo, it arrives here as "1" through the interface default and is passed
     * to the data source, which has no default of its own.
     */
    override suspend fun getSectionList(
        colaboSrno: String,
        pgNo: String
    ): Flow<ResponseActSectionList> {
        return remoteDataSource.getSectionList(colaboSrno, pgNo)
    }

    /**
     * The repository name and the data source name differ for this call: updateTaskSetting goes
     * out through patchColabo2TaskU001 with the same request object.
     */
    override suspend fun updateTaskSetting(request: RequestColabo2TaskU001): Flow<BaseResponseK<Unit>> {
        return remoteDataSource.patchColabo2TaskU001(request)
    }

    override fun getSectionTaskList(request: RequestActSectionTaskList): Single<ResponseActSectionTaskList> {
        return remoteDataSource.getSectionTaskList(request)
    }

    override suspend fun getRecentTaskAiFilterSearchWord(request: RequestLLMPromptTaskFilterRecentSearchWord): Flow<BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>> {
        return remoteDataSource.getRecentTaskAiFilterSearchWord(request)
    }

    /**
     * getTaskItemList and getNewTaskItemList sit side by side. They take different request types,
     * use different reactive styles and each maps to its own data source method.
     */
    override fun getTaskItemList(request: RequestFlowTaskR001): Single<ResponseFlowTaskR001> {
        return remoteDataSource.getTaskItemList(request)
    }

    override suspend fun getNewTaskItemList(request: RequestActTaskList): Flow<BaseResponseK<ResponseActTaskListData>> {
        return remoteDataSource.getNewTaskItemList(request)
    }

    override suspend fun getTaskAiFilterSearchWordSrnos(request: RequestLLMPromptTaskFilterSearchSrnos): Flow<BaseResponseK<ResponseSrnosPrompt>> {
        return remoteDataSource.getTaskAiFilterSearchWordSrnos(request)
    }
}
