/*
 * Sends the ActAppIronSuite R001 request to the remote service as a cold Flow. The request is
 * merged with common data into a map, passed to the service call, and the response is handed to
 * emitRemote.
 */
package com.data.remote.datasource.security

import android.content.Context

import com.data.remote.dto.security.RequestActAppIronSuiteR001
import com.data.remote.dto.security.ResponseActAppIronSuiteR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SecurityDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val service: FlowService,
){

    /**
     * Nothing runs until the returned flow is collected, and each collection makes the service
     * call again.
     */
    fun requestActAppIronSuite(request: RequestActAppIronSuiteR001): Flow<ResponseActAppIronSuiteR001> = flow {

        // The whole request and its apiKey are both passed, so the common data is built with that
        // key.
        val requestMap = FlowApiUtils.addCommonData(context, request, request.apiKey)

        val response = service.getActAppIronSuiteR001(requestMap)

        emitRemote(response)
    }


}
