package com.brilalin.bizplay.collabo.lockscreen.repository

import android.content.Context
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActFidoCheckC001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActFidoCheckR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPinNumberUpdate
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActFidoCheckC001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActFidoCheckR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActPinNumberCreate
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SecureLockScreenRepositoryImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context,
) : SecureLockScreenRepository {

    /**
     * Nothing is sent until the flow is collected. flowOn runs the call on the IO dispatcher, and
     * each collection sends the request again.
     */
    override suspend fun requestActFidoCheckC001(request: RequestActFidoCheckC001): Flow<ResponseActFidoCheckC001> = flow {
        emit(flowService.requestActFidoCheckC001(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    override suspend fun requestActFidoCheckR001(request: RequestActFidoCheckR001): Flow<ResponseActFidoCheckR001> = flow {
        emit(flowService.requestActFidoCheckR001(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the two check calls, this one is not moved to IO here; it runs in the caller's
     * context and returns the response directly.
     */
    override suspend fun requestActPinNumberUpdate(request: RequestActPinNumberUpdate): ResponseActPinNumberCreate =
        flowService.requestActPinNumberUpdate(FlowApiUtils.addCommonData(context, request, request.apiKey))
}
