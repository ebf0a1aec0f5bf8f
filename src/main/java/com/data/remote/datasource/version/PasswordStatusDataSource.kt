/*
 * Fetches the password-change status and postpones a required password change through FlowService,
 * each inside a cold Flow. Both methods merge shared request data into the DTO using the
 * application context and the request's own apiKey. They then send it and hand the response to
 * emitRemote.
 */
package com.data.remote.datasource.version

import android.content.Context
import com.data.remote.dto.version.RequestActPwdLimitSelect
import com.data.remote.dto.version.RequestActPwdLimitUpdate
import com.data.remote.dto.version.ResponseActPwdLimitSelect
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PasswordStatusDataSource @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val appContext: Context
) {
    suspend fun delayPasswordUpdate(request: RequestActPwdLimitUpdate): Flow<Unit> =
        flow {
            // The apiKey is read from the request itself, so it has to be set before this call.
            val req = FlowApiUtils.addCommonData(
                appContext,
                request,
                request.apiKey
            )

            // This runs only when the returned Flow is collected, so collecting it twice sends the
            // request twice.
            val response = flowService.delayPasswordUpdate(req)

            emitRemote(item = response)
        }

    suspend fun getPasswordStatus(request: RequestActPwdLimitSelect): Flow<ResponseActPwdLimitSelect> =
        flow {
            val req = FlowApiUtils.addCommonData(
                appContext,
                request,
                request.apiKey
            )

            val response = flowService.getPasswordStatus(req)

            emitRemote(item = response)
        }
}
