/*
 * Implements the repository by handing each request straight to AttendListRemoteDataSource and
 * returning its Flow unchanged. No mapping, caching or error handling is added here.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.repository

import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdR02
import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdU001
import com.brilalin.bizplay.collabo.content.template.schedule.data.ResponseFlowSchdAtdR02
import com.brilalin.bizplay.collabo.content.template.schedule.repository.remote.AttendListRemoteDataSource
import core.data.model.BaseResponseK
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AttendListRepositoryImpl @Inject constructor(
    val remoteDataSource: AttendListRemoteDataSource
) : AttendListRepository {
    /**
     * The returned Flow is cold, so the network call runs only when a caller collects it, and
     * again on every collection.
     */
    override suspend fun getFlowSchdAtdR02(request: RequestFlowSchdAtdR02): Flow<ResponseFlowSchdAtdR02>
            = remoteDataSource.getFlowSchdAtdR02(request)

    override suspend fun updateFlowSchdAtdU001(request: RequestFlowSchdAtdU001): Flow<BaseResponseK<Unit>>
            = remoteDataSource.updateFlowSchdAtdU001(request)
}
