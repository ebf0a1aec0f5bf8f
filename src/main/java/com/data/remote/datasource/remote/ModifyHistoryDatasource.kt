/*
 * Fetches modification history and modification status from the remote service. Both methods take
 * the same path: FlowApiUtils.addCommonData is called with the application context, the request
 * and the request's apiKey, and its result goes to the matching FlowService call.
 */
package com.data.remote.datasource.remote

import android.content.Context

import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.data.remote.dto.modifyhistory.ResponseCommtR003
import com.data.remote.dto.modifyhistory.ResponseHstrR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyHistoryDatasource @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val appContext: Context
) {

    /**
     * Suspends until the service answers and returns the response as is. Nothing here catches
     * errors, so an exception from addCommonData or the service call reaches the caller.
     */
    suspend fun getModifyHistoryList(requestModifyHistory: RequestCommtHstrR001): ResponseHstrR001 {
        val flowMap = FlowApiUtils.addCommonData(
            appContext,
            requestModifyHistory,
            requestModifyHistory.apiKey
        )
        return flowService.getModifyHistoryList(flowMap)
    }

    /**
     * Same steps as getModifyHistoryList, for a status request.
     */
    suspend fun getModifyStatus(requestModifyHistory: RequestCommtR003): ResponseCommtR003 {
        val flowMap = FlowApiUtils.addCommonData(
            appContext,
            requestModifyHistory,
            requestModifyHistory.apiKey
        )
        return flowService.getModifyStatus(flowMap)
    }
}
