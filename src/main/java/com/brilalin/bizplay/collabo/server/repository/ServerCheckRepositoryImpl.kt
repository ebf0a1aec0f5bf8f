/*
 * Repository layer for the server check: it hands each request unchanged to the remote data source
 * and returns that source's raw response flow.
 */
package com.brilalin.bizplay.collabo.server.repository

import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import com.brilalin.bizplay.collabo.server.repository.remote.RemoteServerCheckDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class ServerCheckRepositoryImpl@Inject constructor(
    private val remoteDataSource: RemoteServerCheckDataSource
) : ServerCheckRepository {

    override suspend fun getServerCheck(
        request: RequestFlowMgR001
    ): Flow<ResponseBody> {
        // The flow is cold, so nothing is sent until the caller collects it.
        return remoteDataSource.getServerCheck(request)
    }

}
