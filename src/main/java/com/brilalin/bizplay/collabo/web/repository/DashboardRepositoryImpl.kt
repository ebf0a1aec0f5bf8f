/*
 * Forwards each current-time request to the remote data source, building a fresh default request
 * object for every call and adding no caching or mapping of the response.
 */
package com.brilalin.bizplay.collabo.web.repository

import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001ReqData
import com.brilalin.bizplay.collabo.web.repository.remote.DashboardRemoteDataSource
import core.data.model.response.ResponseFlowCurTimeR001
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DashboardRepositoryImpl @Inject constructor(
    private val remoteData : DashboardRemoteDataSource
) : DashboardRepository {

    override suspend fun getCurrentTime(): Flow<ResponseFlowCurTimeR001> {
        return remoteData.getCurrentTime(
            RequestFlowCurTimeR001ReqData()
        )
    }
}
