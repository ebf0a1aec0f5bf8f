/*
 * Asks the server for editor version information inside a cold Flow. The request is enriched with
 * common data from the application context and its apiKey, then sent through FlowService.
 */
package com.data.remote.datasource.version

import android.content.Context
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.BaseResponseK
import core.data.utils.FlowApiUtils
import core.model.version.RequestFlowWsVerR001
import core.model.version.ResponseFlowWsVerR001
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VersionCheckDataSource @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val appContext: Context
) {
    suspend fun getEditorVersion(request: RequestFlowWsVerR001): Flow<BaseResponseK<ResponseFlowWsVerR001>> =
        flow {
            val req = FlowApiUtils.addCommonData(
                appContext,
                request,
                request.apiKey
            )

            val response = flowService.getEditorVersionCheck(req)

            // Emits the whole BaseResponseK wrapper instead of passing it through emitRemote, so
            // callers read the envelope themselves.
            emit(response)
        }
}
