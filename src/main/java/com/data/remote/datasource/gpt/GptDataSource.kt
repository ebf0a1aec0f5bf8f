/*
 * Wraps three FlowService recommendation calls in cold flows. Each one passes the request, the
 * application context and a key taken from the request to FlowApiUtils.addCommonData, then emits
 * the single service response. No network call runs until the flow is collected.
 */
package com.data.remote.datasource.gpt

import android.content.Context
import com.data.remote.dto.gpt.RequestActWorkerRecommend
import com.data.remote.dto.gpt.RequestGptRecommendSubtasks
import com.data.remote.dto.gpt.ResponseActWorkerRecommend
import com.data.remote.dto.gpt.ResponseGptRecommendSubtasks
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.BaseResponseK
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GptDataSource @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
) {

    /**
     * This uses scheduleApiKey rather than apiKey, although getRecommendWorker takes the same
     * request type. The service result is emitted once and the flow then completes.
     */
    suspend fun getRecommendAttendance(request: RequestActWorkerRecommend): Flow<BaseResponseK<ResponseActWorkerRecommend>> = flow {
        emit(flowService.getRecommendAttendance(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.scheduleApiKey
            )
        ))
    }

    suspend fun getRecommendSubtasks(request: RequestGptRecommendSubtasks): Flow<BaseResponseK<ResponseGptRecommendSubtasks>> = flow {
        emit(flowService.getRecommendSubtasks(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        ))
    }

    /**
     * This takes the same request type as getRecommendAttendance but is keyed with request.apiKey.
     * No flowOn is applied, so the call runs in the collector's context.
     */
    suspend fun getRecommendWorker(request: RequestActWorkerRecommend): Flow<BaseResponseK<ResponseActWorkerRecommend>> = flow {
        emit(flowService.getRecommendWorker(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        ))
    }
}
