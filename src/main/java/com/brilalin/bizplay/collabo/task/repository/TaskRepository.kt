/*
 * Declares the task operations the rest of the app depends on. Section lists, settings updates,
 * recent AI search words, the newer task list and AI prompt searches come back as coroutine Flows.
 * Section task lists and the older task list come back as RxJava Singles. Callers must therefore
 * collect some results inside a coroutine and subscribe to others.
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
import core.data.model.BaseResponseK
import core.data.model.response.ResponseActSectionTaskList
import core.data.model.response.ResponseFlowTaskR001
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface TaskRepository {
    /**
     * pgNo is a String page number that defaults to "1". Implementations cannot restate this
     * default, because Kotlin takes default arguments only from the overridden declaration.
     */
    suspend fun getSectionList(colaboSrno: String, pgNo: String = "1"): Flow<ResponseActSectionList>

    /**
     * The response envelope wraps Unit, so callers get only the envelope's own status fields and
     * no payload.
     */
    suspend fun updateTaskSetting(request: RequestColabo2TaskU001): Flow<BaseResponseK<Unit>>

    /**
     * This call is neither suspend nor Flow-based. It returns an RxJava Single, so it can be
     * called outside a coroutine and its result is obtained by subscribing.
     */
    fun getSectionTaskList(request: RequestActSectionTaskList): Single<ResponseActSectionTaskList>

    /* ============================== AI 업무 ============================== */
    // 최신 검색어 조회
    suspend fun getRecentTaskAiFilterSearchWord(request: RequestLLMPromptTaskFilterRecentSearchWord): Flow<BaseResponseK<ResponseLLMPromptTaskFilterRecentSearchWord>>
    // 업무 리스트 get
    fun getTaskItemList(request: RequestFlowTaskR001): Single<ResponseFlowTaskR001>
    // 업무 리스트 get
    suspend fun getNewTaskItemList(request: RequestActTaskList): Flow<BaseResponseK<ResponseActTaskListData>>
    // AI업무 프롬프트 검색
    suspend fun getTaskAiFilterSearchWordSrnos(request: RequestLLMPromptTaskFilterSearchSrnos): Flow<BaseResponseK<ResponseSrnosPrompt>>
}
