/*
 * Sends an update request to the server and delivers the reply through a cold Flow. Each
 * collection adds common data to the request, makes one service call, emits that single response
 * and completes, with the work on the IO dispatcher.
 */
package com.brilalin.bizplay.collabo.create.datasource

import android.content.Context
import com.brilalin.bizplay.collabo.project.data.RequestColabo2U101
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2U101
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreateProjectOptionDataSourceImpl @Inject constructor(
    var service: FlowService,
    @ApplicationContext val context: Context
) : CreateProjectOptionDataSource {

    override suspend fun updateProjectAuth(
        request: RequestColabo2U101
    ): Flow<ResponseColabo2U101> {
        return flow {
            // Nothing here runs until the flow is collected, and an exception from either call
            // reaches the collector.
            val param = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(service.updateColabo2U101(param))
        }.flowOn(Dispatchers.IO)
    }
}
