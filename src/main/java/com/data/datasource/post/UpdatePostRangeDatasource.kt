/*
 * Sends the two post-range requests as cold flows: one reads a post's range history and the other
 * updates its range. Each method passes the request to FlowApiUtils.addCommonData with the
 * application context and the request's apiKey, then emits the single FlowService response.
 */
package com.data.datasource.post

import android.content.Context

import com.data.dto.post.RequestActColaboRangeHstrR001
import com.data.dto.post.RequestActCommtRangeU001
import com.data.dto.post.ResponseActColaboRangeHstrR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class UpdatePostRangeDatasource  @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
) {
    suspend fun getPostRangeHistory(request: RequestActColaboRangeHstrR001) : Flow<ResponseActColaboRangeHstrR001> {
        // Nothing runs until the flow is collected. flowOn(Dispatchers.IO) moves both the
        // common-data step and the network call off the collector's dispatcher.
        return flow {
            var requestData = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(flowService.requestActColaboRangeHistoryR001(requestData))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the response typed as Any, so callers must cast it to read it.
     */
    suspend fun updatePostRange(request: RequestActCommtRangeU001) : Flow<Any> {
        return flow {
            var requestData = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(flowService.requestActCommtRangeU001(requestData))
        }.flowOn(Dispatchers.IO)
    }
}
