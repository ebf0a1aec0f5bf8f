/*
 * Defines the remote side of the dashboard: given a current-time request object, it returns a flow
 * of the server's response.
 */
package com.brilalin.bizplay.collabo.web.repository.remote

import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001ReqData
import core.data.model.response.ResponseFlowCurTimeR001
import kotlinx.coroutines.flow.Flow

interface DashboardRemoteDataSource {
    suspend fun getCurrentTime(
        request : RequestFlowCurTimeR001ReqData
    ) : Flow<ResponseFlowCurTimeR001>
}
