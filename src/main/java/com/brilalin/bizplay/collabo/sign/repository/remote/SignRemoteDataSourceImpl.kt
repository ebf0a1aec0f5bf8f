/*
 * Turns each sign request into a Flow that emits one value. On collection it builds the call
 * parameters with FlowApiUtils.addCommonData from the application Context, the request and its
 * apiKey, then calls FlowService and emits the response. flowOn(Dispatchers.IO) runs that work off
 * the collector's thread.
 */
package com.brilalin.bizplay.collabo.sign.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentContinent
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentRegion
import com.brilalin.bizplay.collabo.sign.data.ResponseCurrentContinent
import core.data.model.BaseResponseK
import core.data.model.response.ResponseCurrentRegion
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SignRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
): SignRemoteDataSource {
    override fun getCurrentContinent(request: RequestCurrentContinent): Flow<BaseResponseK<ResponseCurrentContinent>> {
        return flow {
            // The parameters are rebuilt on every collection, so each collect issues a fresh
            // request.
            val param = FlowApiUtils.addCommonData(context, request, request.apiKey)
            // Failures in addCommonData or in the service call are not caught here. They reach the
            // collector as exceptions, and nothing is emitted.
            emit(flowService.getCurrentContinent(param))
        }.flowOn(Dispatchers.IO)
    }

    override fun getCurrentRegion(request: RequestCurrentRegion): Flow<ResponseCurrentRegion> {
        return flow {
            val param = FlowApiUtils.addCommonData(context, request, request.apiKey)
            // Follows the same steps as the continent call, but emits the unwrapped region
            // response.
            emit(flowService.getCurrentRegion(param))
        }.flowOn(Dispatchers.IO)
    }
}
