/*
 * Performs the current-time network call for the dashboard. The returned flow is cold, so nothing
 * is sent until it is collected. Each collection builds a request body and emits exactly one
 * response from FlowService.
 */
package com.brilalin.bizplay.collabo.web.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001
import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001ReqData
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.response.ResponseFlowCurTimeR001
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DashboardRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowService : FlowService
) : DashboardRemoteDataSource {

    override suspend fun getCurrentTime(
        request: RequestFlowCurTimeR001ReqData
    ): Flow<ResponseFlowCurTimeR001> = flow {
        // The body is the request plus shared fields added by FlowApiUtils, keyed by the apiKey
        // read from a RequestFlowCurTimeR001 that wraps the same request.
        val body = FlowApiUtils.addCommonData(context, request, RequestFlowCurTimeR001(request).apiKey)
        emit(
            value = flowService.getFlowCurTimeR001(
                body
            )
        )
    }.flowOn(Dispatchers.IO)
}
