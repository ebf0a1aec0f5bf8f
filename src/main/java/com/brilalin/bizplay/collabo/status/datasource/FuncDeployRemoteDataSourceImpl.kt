/*
 * Turns a function-deploy list request into a Flow that emits the service's response once. The
 * request goes through FlowApiUtils.addCommonData with the application context and the request's
 * own apiKey, then to flowService.requestFuncDeployList. flowOn moves that work onto
 * Dispatchers.IO.
 */
package com.brilalin.bizplay.collabo.status.datasource

import android.content.Context

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.bizplay.collabo.status.data.RequestFuncDeployList
import com.brilalin.bizplay.collabo.status.data.ResponseFuncDeployList

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FuncDeployRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    val flowService: FlowService
) : FuncDeployRemoteDataSource {
    override fun getDomainFuncDeploy(request: RequestFuncDeployList): Flow<ResponseFuncDeployList> {
        return flow {
            // Nothing runs until the Flow is collected; if the call throws, the exception ends the
            // flow at the collector instead of emitting.
            emit(request.let { req ->
                flowService.requestFuncDeployList(FlowApiUtils.addCommonData(appContext, req, req.apiKey))
            })
        }.flowOn(Dispatchers.IO)
    }
}
