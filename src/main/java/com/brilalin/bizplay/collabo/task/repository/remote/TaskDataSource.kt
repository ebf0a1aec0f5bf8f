/*
 * Defines the remote calls that TaskRepositoryImpl delegates to, one method per repository
 * operation with the same request and response types. Some method names follow the remote side
 * rather than the repository, such as patchColabo2TaskU001 behind updateTaskSetting. Like the
 * repository, it mixes suspend Flow methods with plain Single methods.
 */
package com.brilalin.bizplay.collabo.task.repository.remote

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
import core.data.model.BaseResponseK
import core.data.model.response.ResponseActSectionTaskList
import core.data.model.response.ResponseFlowTaskR001
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface TaskDataSource {
    /* ============================== 업무 ============================== */
    suspend fun getSectionList(colaboSrno: String, pgNo: String): Flow<ResponseActSectionList>

    /**
     * The Flow emits a response envelope with a Unit body, so only the envelope's status data
     * reaches callers.
     */
    suspend fun patchColabo2TaskU001(request: RequestColabo2TaskU001): Flow<BaseResponseK<Unit>>

    /**
     * getSectionTaskList and getTaskItemList return Single and are not suspend. Implementations
     * must therefore build them without calling suspend functions directly.
     */
    fun getSectionTaskList(request: RequestActSectionTaskList): Single<ResponseActSectionTaskList>

    /* ============================== AI 업무 ============================== */
    // 최신 검색어 조회
    suspend fun getRecentTaskAiFilterSearchWord(request: RequestLLMPromptTaskFilterRecentSearchWord): Flow<BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>>
    // 업무 목록 조회
    fun getTaskItemList(request: RequestFlowTaskR001): Single<ResponseFlowTaskR001>
    // 업무 리스트 get
    suspend fun getNewTaskItemList(request: RequestActTaskList): Flow<BaseResponseK<ResponseActTaskListData>>
    // AI업무 프롬프트 검색
    suspend fun getTaskAiFilterSearchWordSrnos(request: RequestLLMPromptTaskFilterSearchSrnos): Flow<BaseResponseK<ResponseSrnosPrompt>>
}
