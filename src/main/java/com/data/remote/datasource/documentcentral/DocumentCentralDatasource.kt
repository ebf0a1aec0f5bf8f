/*
 * Wraps two file-drive calls on FlowService in flows that follow the same steps: add common data
 * to the request, call the service, and emit through emitRemote. Both share one application
 * Context and FlowService. The class is injected directly with no interface.
 */
package com.data.remote.datasource.documentcentral

import android.content.Context

import com.data.dto.documentcentral.RequestActEcmDriveApi
import com.data.dto.documentcentral.RequestKrxKDriveApi
import com.data.dto.documentcentral.ResponseActEcmDriveApi
import com.data.dto.documentcentral.ResponseKrxKDriveApi
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class DocumentCentralDatasource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowService: FlowService
    ) {
    // ECM 파일 연동 API
    fun getEcmDriveApi(request : RequestActEcmDriveApi) : Flow<ResponseActEcmDriveApi> =
    flow {
        // The map is built at collection time, not when the method is called. Each collection
        // therefore rebuilds it and repeats the request.
        val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
        val dataSource = flowService.getEcmDriveApi(requestMap)
        // flowOn(Dispatchers.IO) moves this block, service call included, onto IO threads, while
        // the collector keeps its own context.
        emitRemote(dataSource)
    }.flowOn(Dispatchers.IO)

    // KDrive 파일 연동 API
    fun getKrxKDriveApi(request : RequestKrxKDriveApi) : Flow<ResponseKrxKDriveApi> =
        flow {
            // Same steps as getEcmDriveApi, but for the KDrive endpoint, and also moved to
            // Dispatchers.IO.
            val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val dataSource = flowService.getKrxKDriveApi(requestMap)
            emitRemote(dataSource)
        }.flowOn(Dispatchers.IO)

}
