/*
 * Fetches task, section and AI-search data from the server. Every method passes its request object
 * and an API key string to FlowApiUtils.addCommonData, then hands the result to a service call.
 * Methods returning Single call the Retrofit FlowApiService directly. The others wrap a
 * FlowService call in a cold flow builder. The injected application context is the only shared
 * state; it is used by addCommonData and, in getSectionList, to read stored config.
 */
package com.brilalin.bizplay.collabo.task.repository.remote

import android.content.Context

import com.data.remote.dto.task.RequestColabo2TaskU001
import com.data.remote.dto.task.RequestLLMPromptTaskFilterRecentSearchWord
import com.data.remote.dto.task.RequestLLMPromptTaskFilterSearchSrnos
import com.brilalin.bizplay.collabo.chatting.model.RequestActTaskList
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.bizplay.collabo.task.model.RequestActSectionList
import com.brilalin.bizplay.collabo.task.model.RequestActSectionTaskList
import com.brilalin.bizplay.collabo.task.model.RequestFlowTaskR001

import core.data.model.response.ResponseActSectionTaskList
import core.data.model.response.ResponseFlowTaskR001
import core.data.pref.BizPref
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class TaskDataSourceImpl @Inject constructor(
    private val service: FlowApiService,
    private val flowService: FlowService,
    @ApplicationContext private val context: Context,
) : TaskDataSource {

    override fun getTaskItemList(request: RequestFlowTaskR001): Single<ResponseFlowTaskR001> {

        // Built eagerly when this method is called, not when the returned Single is subscribed.
        val commonQueryMap = FlowApiUtils.addCommonData(
            context,
            request,
            "FLOW_TASK_R001"
        )

        return service.getTaskItemList(commonQueryMap)
    }

    /**
     * Cold flow: the map is built and the request sent only when a collector starts. It emits
     * exactly one response, and a failing call reaches the collector as an exception.
     */
    override suspend fun getNewTaskItemList(request: RequestActTaskList) = flow {

        val commonQueryMap = FlowApiUtils.addCommonData(
            context,
            request,
            "ACT_TASK_LIST"
        )

        emit(flowService.getNewTaskItemList(commonQueryMap))
    }


    override suspend fun getSectionList(colaboSrno: String, pgNo: String) = flow {
        // Account fields are read from BizPref config at collection time, so the caller supplies
        // only colaboSrno and pgNo.
        val requestDto = RequestActSectionList(
            useInttId = BizPref.Config.getUseInttId(context),
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            pgNo = pgNo
        )

        // The API key comes from the DTO's own apiKey rather than a literal string.
        val commonQueryMap = FlowApiUtils.addCommonData(
            context,
            requestDto,
            requestDto.apiKey
        )

        emit(flowService.getSectionList(commonQueryMap))
    }

    override fun getSectionTaskList(request: RequestActSectionTaskList): Single<ResponseActSectionTaskList> {

        val commonQueryMap = FlowApiUtils.addCommonData(
            context,
            request,
            "ACT_SECTION_TASK_LIST"
        )
        return service.getSectionTaskList(commonQueryMap)
    }

    /**
     * Same single-emission pattern as getNewTaskItemList, keyed by the request's apiKey.
     */
    override suspend fun getTaskAiFilterSearchWordSrnos(request: RequestLLMPromptTaskFilterSearchSrnos) = flow{
        val commonQueryMap = FlowApiUtils.addCommonData(
            context,
            request,
            request.apiKey
        )

        emit(flowService.getTaskAiFilterSearchWordSrnos(commonQueryMap))
    }

    override suspend fun getRecentTaskAiFilterSearchWord(request: RequestLLMPromptTaskFilterRecentSearchWord) = flow{
        val commonQueryMap = FlowApiUtils.addCommonData(
            context,
            request,
            request.apiKey
        )

        emit(flowService.getRecentTaskAiFilterSearchWord(commonQueryMap))
    }

    /**
     * Each collection reruns this block, so collecting the flow twice sends the update twice.
     */
    override suspend fun patchColabo2TaskU001(request: RequestColabo2TaskU001) = flow{
        val commonQueryMap = FlowApiUtils.addCommonData(
            context,
            request,
            request.apiKey
        )

        emit(flowService.patchColabo2TaskU001(commonQueryMap))
    }

}
