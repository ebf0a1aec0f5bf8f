/*
 * Builds three login authentication requests, passes each through FlowApiUtils.addCommonData and
 * sends it through FlowService, wrapping the reply in a cold Flow. Each method reads the user id
 * from preferences when the flow is collected, not when the method is called. The two resend calls
 * also read the device id and the device name at that point. The request building and the network
 * call run on Dispatchers.IO through flowOn, while the collector keeps its own context.
 */
package com.brilalin.bizplay.collabo.login.repository

import android.content.Context
import com.brilalin.bizplay.collabo.login.data.RequestFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.RequestFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.RequestTwoFactorC001
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthNumberCheckR002
import com.brilalin.bizplay.collabo.login.data.ResponseFlowAuthTypeCheckU001
import com.brilalin.bizplay.collabo.login.data.ResponseTwoFactorC001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.sws.comm.device.DeviceUtil
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginAuthenticationRemoteDataSourceImpl @Inject constructor(
    private val apiService: FlowService,
    @ApplicationContext val context: Context
)  : LoginAuthenticationRemoteDataSource {
    override suspend fun resendAuthNumberCheckCloud(
        authType: String
    ): Flow<ResponseTwoFactorC001> {
        // Nothing here runs until collection; each collection sends a fresh request and emits
        // exactly one response, and an exception from the service reaches the collector.
        return flow {
            val request = RequestTwoFactorC001(
                userId = BizPref.Config.getUserId(context),
                duid = BizPref.Device.getDEVICE_ID(context),
                duidNm = DeviceUtil.getDeviceName(),
                authType = authType
            )

            // The service receives the result of addCommonData, built with the request's own
            // apiKey, rather than the raw request.
            val body = FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )

            emit(apiService.resendAuthNumberCheckCloud(body))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same steps as the cloud variant, but with the R002 request type and the enterprise endpoint.
     */
    override suspend fun resendAuthNumberCheckEnterprise(
        authType: String
    ): Flow<ResponseFlowAuthNumberCheckR002> {
        return flow {
            val request = RequestFlowAuthNumberCheckR002(
                userId = BizPref.Config.getUserId(context),
                duid = BizPref.Device.getDEVICE_ID(context),
                duidNm = DeviceUtil.getDeviceName(),
                authType = authType
            )

            val body = FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )

            emit(apiService.resendAuthNumberCheckEnterprise(body))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun updateAuthTypeCheck(authType: String): Flow<ResponseFlowAuthTypeCheckU001>{
        return flow {
            // Unlike the resend calls, this request carries no device id or device name.
            val request = RequestFlowAuthTypeCheckU001(
                userId = BizPref.Config.getUserId(context),
                authType = authType
            )
            val body = FlowApiUtils.addCommonData(context, request, request.apiKey)
            emit(apiService.updateAuthTypeCheck(body))
        }.flowOn(Dispatchers.IO)
    }
}
