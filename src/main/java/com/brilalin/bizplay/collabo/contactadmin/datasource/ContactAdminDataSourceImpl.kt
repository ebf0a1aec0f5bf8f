/*
 * Builds cold flows that merge common request data through FlowApiUtils, call the matching
 * FlowService endpoint and emit its single response, running that work on the IO dispatcher.
 */
package com.brilalin.bizplay.collabo.contactadmin.datasource

import android.content.Context
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowSendSesmail
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ContactAdminDataSourceImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val flowService: FlowService
): ContactAdminDataSource {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the map build and the
     * call; flowOn moves only this upstream block to IO, so the collector keeps its own context.
     */
    override suspend fun uploadByAdmin(request: RequestFlowCnttC001) = flow {
        val map = FlowApiUtils.addCommonData(
            context,
            request,
            request.apiKey
        )
        val cnttC001Response = flowService.requestFlowCnttC001(map)
        emit(cnttC001Response)
    }.flowOn(Dispatchers.IO)

    override suspend fun uploadByEmployee(request: RequestFlowSendSesmail) = flow {
        val map = FlowApiUtils.addCommonData(
            context,
            request,
            request.apiKey
        )
        val flowSendSesmailResponse = flowService.requestFlowSendSesmail(map)
        emit(flowSendSesmailResponse)
    }.flowOn(Dispatchers.IO)
}
