/*
 * Runs the template detail comment register and edit requests as cold flows. Each flow builds a
 * payload from the app context, the request and its apiKey, sends it to the matching FlowService
 * method, and emits the one response on the IO dispatcher.
 */
package com.brilalin.bizplay.collabo.content.template.repository.remote

import android.content.Context


import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CommtRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowService: FlowService
): CommtRemoteDataSource {

    /**
     * 템플릿 > 상세 > 댓글 등록
     */
    override suspend fun requestCommtC101(request: RequestColabo2CommtC101): Flow<ResponseColabo2CommtC101> {
        // Nothing runs until this flow is collected. Each new collection repeats the payload build
        // and the network call, and any exception thrown there reaches the collector.
        return flow {
            val cjson = FlowApiUtils.addCommonData(
                context, request,
                request.apiKey
            )
            // Only one value is emitted, so the flow completes right after the response.
            emit(flowService.requestCommtC101(cjson))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 템플릿 > 상세 > 댓글 수정
     */
    override suspend fun requestCommtU101(request: RequestColabo2CommtU101): Flow<ResponseColabo2CommtU101> {
        // Same path as registration, but with the edit request and its FlowService endpoint.
        return flow {
            val cjson = FlowApiUtils.addCommonData(
                context, request,
                request.apiKey
            )
            emit(flowService.requestCommtU101(cjson))
        }.flowOn(Dispatchers.IO)
    }
}
