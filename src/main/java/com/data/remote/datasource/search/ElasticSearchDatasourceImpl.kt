/*
 * Runs the remote search endpoints, wrapping each one in a cold Flow. Every method takes the same
 * path: addCommonData merges the request with its apiKey, the matching FlowService endpoint is
 * called, and the response goes to emitRemote inside the flow builder. Nothing is cached or shared
 * between calls, so each collection of a returned Flow makes a fresh network request.
 */
package com.data.remote.datasource.search

import android.content.Context

import com.data.remote.dto.search.RequestElasticChatSearchApi
import com.data.remote.dto.search.RequestElasticChattingFileSearchApi
import com.data.remote.dto.search.RequestElasticFileSearchApi
import com.data.remote.dto.search.RequestElasticPostSearchApi
import com.data.remote.dto.search.RequestElasticProjectSearchApi
import com.data.remote.dto.search.RequestElasticTotalSearchApi
import com.data.remote.dto.search.ResponseElasticChatSearchApi
import com.data.remote.dto.search.ResponseElasticChattingFileSearchApi
import com.data.remote.dto.search.ResponseElasticFileSearchApi
import com.data.remote.dto.search.ResponseElasticPostSearchApi
import com.data.remote.dto.search.ResponseElasticProjectSearchApi
import com.data.remote.dto.search.ResponseTotalSearchApi
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ElasticSearchDatasourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val appContext: Context,
) : ElasticSearchDatasource {
    /**
     * Calling this function only builds the Flow, because the body sits inside a flow builder. The
     * request map is built and the service is called when a collector starts, and again on every
     * later collection.
     */
    override suspend fun elasticChattingFileSearchApi(request : RequestElasticChattingFileSearchApi): Flow<ResponseElasticChattingFileSearchApi> = flow{
        val flowMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        // If this call throws, the exception reaches the collector and emitRemote is never
        // reached, so that collection gets no value.
        val response = flowService.elasticChattingFileSearchApi(flowMap)
        emitRemote(response)
    }

    override suspend fun elasticChattingSearchApi(request : RequestElasticChatSearchApi): Flow<ResponseElasticChatSearchApi> = flow{
        val flowMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        // The service method here is elasticChatSearchApi rather than elasticChattingSearchApi.
        // The flow shape is the same as the other methods.
        val response = flowService.elasticChatSearchApi(flowMap)
        emitRemote(response)
    }

    override suspend fun elasticFileSearchApi(request : RequestElasticFileSearchApi): Flow<ResponseElasticFileSearchApi> = flow{
        val flowMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.elasticFileSearchApi(flowMap)
        emitRemote(response)
    }

    override suspend fun elasticPostSearchApi(request : RequestElasticPostSearchApi): Flow<ResponseElasticPostSearchApi> = flow{
        val flowMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.elasticPostSearchApi(flowMap)
        emitRemote(response)
    }

    override suspend fun elasticProjectSearchApi(request : RequestElasticProjectSearchApi): Flow<ResponseElasticProjectSearchApi> = flow{
        val flowMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.elasticProjectSearchApi(flowMap)
        emitRemote(response)
    }

    /**
     * Total search takes RequestElasticTotalSearchApi but returns ResponseTotalSearchApi, the only
     * response type in this class without the Elastic prefix.
     */
    override suspend fun totalSearchApi(request : RequestElasticTotalSearchApi): Flow<ResponseTotalSearchApi> = flow{
        val flowMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.totalSearchApi(flowMap)
        emitRemote(response)
    }
}
