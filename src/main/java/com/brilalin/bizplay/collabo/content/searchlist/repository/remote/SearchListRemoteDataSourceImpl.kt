/*
 * Search-list remote data source with two suspend calls. Each call passes the request, its own
 * apiKey and the application context through FlowApiUtils.addCommonData, then sends the resulting
 * params to the matching FlowService endpoint and returns that response unchanged.
 */
package com.brilalin.bizplay.collabo.content.searchlist.repository.remote

import android.content.Context

import com.brilalin.bizplay.collabo.content.searchlist.data.RequestColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.RequestFullSearchR001
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseColabo2L105
import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseFullSearchR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SearchListRemoteDataSourceImpl @Inject constructor(
    private val coroutineService: FlowService,
    @ApplicationContext private val context: Context
) : SearchListRemoteDataSource {
    /**
     * Failures from addCommonData or the service call are not caught here, so they reach the
     * caller as exceptions.
     */
    override suspend fun searchColabo(request: RequestColabo2L105): ResponseColabo2L105 {
        val params = FlowApiUtils.addCommonData(context, request, request.apiKey)

        return coroutineService.requestColabo2L105(params)
    }

    /**
     * Same steps as searchColabo, but for the FullSearchR001 request and endpoint.
     */
    override suspend fun searchPostAndComment(request: RequestFullSearchR001): ResponseFullSearchR001 {
        val params = FlowApiUtils.addCommonData(context, request, request.apiKey)

        return coroutineService.requestFullSearchR001(params)
    }
}
