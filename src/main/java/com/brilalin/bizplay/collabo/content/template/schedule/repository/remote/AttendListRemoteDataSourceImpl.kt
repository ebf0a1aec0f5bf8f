/*
 * Performs the attendance calls against FlowService. Each method builds a cold Flow that, when
 * collected, passes the request and its apiKey with the application context through
 * FlowApiUtils.addCommonData. It then sends the result to the matching service method and emits
 * that one reply.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdR02
import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdU001
import com.brilalin.bizplay.collabo.content.template.schedule.data.ResponseFlowSchdAtdR02
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.BaseResponseK
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AttendListRemoteDataSourceImpl @Inject constructor(
    private val service: FlowService,
    @ApplicationContext private val context: Context,
): AttendListRemoteDataSource {
    override suspend fun getFlowSchdAtdR02(request: RequestFlowSchdAtdR02): Flow<ResponseFlowSchdAtdR02> = flow {
        // This runs inside the flow block, so the request is prepared anew each time the Flow is
        // collected. An exception from the service call ends the Flow and reaches the collector.
        FlowApiUtils.addCommonData(context, request, request.apiKey).let {
            service.getFlowSchdAtdR02(it).let {
                emit(it)
            }
        }
    }

    override suspend fun updateFlowSchdAtdU001(request: RequestFlowSchdAtdU001): Flow<BaseResponseK<Unit>> = flow {
        FlowApiUtils.addCommonData(context, request, request.apiKey).let {
            service.updateFlowSchdAtdU001(it).let {
                emit(it)
            }
        }
    }
}
