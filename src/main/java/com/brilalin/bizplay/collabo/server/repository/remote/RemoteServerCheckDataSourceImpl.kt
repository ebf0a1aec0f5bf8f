/*
 * Sends the server check call: the request goes through FlowApiUtils.addCommonData with the app
 * context and its own API key, and the single response body is emitted.
 */
package com.brilalin.bizplay.collabo.server.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowServerCheckService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class RemoteServerCheckDataSourceImpl @Inject constructor (
    private val serverCheckService: FlowServerCheckService,
    @ApplicationContext private val context: Context
) : RemoteServerCheckDataSource {

    override suspend fun getServerCheck(
        request: RequestFlowMgR001
    ): Flow<ResponseBody> {
        return flow {
            // This block runs on every collection, so collecting twice makes two calls.
            emit(serverCheckService.getServerCheck(FlowApiUtils.addCommonData(context, request, request.apiKey)))
        }.flowOn(Dispatchers.IO)
    }
}
