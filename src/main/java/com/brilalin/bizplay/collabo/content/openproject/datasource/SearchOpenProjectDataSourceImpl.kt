/*
 * Fetches public-project categories and public-project listings by running each request through
 * FlowApiUtils.addCommonData and sending it with FlowService. Each call returns a cold flow moved
 * to Dispatchers.IO, so nothing is sent until a collector starts. Each collection then sends one
 * fresh request and emits its single response.
 */
package com.brilalin.bizplay.collabo.content.openproject.datasource

import android.content.Context

import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.RequestFlowPubPrjR001
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubCatR001
import com.brilalin.bizplay.collabo.content.openproject.data.ResponseFlowPubPrjR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The data source keeps the application context because it is bound as a singleton that outlives
 * screens.
 */
class SearchOpenProjectDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val service: FlowService,
) : SearchOpenProjectDataSource {

    /**
     * 카테고리 정보조회
     * */
    override fun searchCategory(request: RequestFlowPubCatR001): Flow<ResponseFlowPubCatR001> =
        flow {
            // The request's own apiKey is passed along with it. Nothing is caught here, so any
            // exception from this call or from the service reaches the collector.
            val req = FlowApiUtils.addCommonData(context,request,request.apiKey)
            val resp = service.requestFlowPubCatR001(req)
            emit(resp)
        }.flowOn(Dispatchers.IO)


    /**
     * 공개 프로젝트 정보 조회
     * */
    override fun searchOpenProject(request: RequestFlowPubPrjR001): Flow<ResponseFlowPubPrjR001> =
        flow {
            // Same steps as searchCategory, with only the request type and service method changed.
            val req = FlowApiUtils.addCommonData(context,request,request.apiKey)
            val resp = service.requestFlowPubPrjR001(req)
            emit(resp)
        }.flowOn(Dispatchers.IO)
}
