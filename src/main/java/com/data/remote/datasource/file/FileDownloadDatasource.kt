/*
 * Sends a record of a file download to the server through FlowService. One instance is shared
 * across the app, and it holds the application context rather than any screen's context.
 */
package com.data.remote.datasource.file

import android.content.Context
import com.data.remote.dto.file.RequestFlowFileDownHstrC001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.BaseResponseK
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileDownloadDatasource @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context,
){

    /**
     * Unlike the Flow-returning data sources, this call runs at once, and its result or any thrown
     * error goes straight to the caller.
     */
    suspend fun addFlowFileDownloadHistory(request: RequestFlowFileDownHstrC001): BaseResponseK<Unit> {
        return flowService.postAddFileDownHistory(
            params = FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }

}
