/*
 * Wraps two location endpoints as cold Flows: create/update/delete management and the
 * available-location lookup. Each call merges common data from the application context and the
 * request's apiKey into a request map. It sends that map through FlowService and emits the full
 * BaseResponse. Unlike the link data source, no flowOn is applied, so the network call runs in the
 * collector's coroutine context.
 */
package com.data.remote.datasource.location

import android.content.Context
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.RequestSelectAvailableLocation
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.remote.dto.location.ResponseSelectAvailableLocation
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.BaseResponse
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class LocationDataSource @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val flowService: FlowService
){
    /**
     * The raw BaseResponse is emitted without error checking or unwrapping, so the collector must
     * inspect it.
     */
    suspend fun cudManageLocation(request: RequestCUDManageLocation): Flow<BaseResponse<ResponseCUDManageLocation>> = flow {
        val requestMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val baseResponse =
            flowService.requestCUDManageLocation(requestMap)
        emit(baseResponse)
    }

    /**
     * Emits exactly one value per collection, and the request is sent again each time the flow is
     * collected.
     */
    suspend fun getAvailableLocation(request: RequestSelectAvailableLocation): Flow<BaseResponse<ResponseSelectAvailableLocation>> = flow {
        val requestMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val baseResponse =
            flowService.requestSelectAvailableLocation(requestMap)
        emit(baseResponse)
    }

}
