/*
 * Fetches one business card profile as a cold Flow: the request goes through
 * FlowApiUtils.addCommonData with the app context and the request type's apiKey, and the service's
 * response is emitted once.
 */
package com.brilalin.bizplay.collabo.config.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.config.model.RequestKrxActGetEmplInfmR01
import com.brilalin.bizplay.collabo.config.model.ResponseKrxActGetEmplInfmR01
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BusinessCardRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext val context: Context
) : BusinessCardRemoteDataSource {

    /**
     * Each collection makes a new service call, which flowOn moves onto Dispatchers.IO, and any
     * error it throws reaches the collector.
     */
    override suspend fun getBusinessCardProfile(request: RequestKrxActGetEmplInfmR01): Flow<ResponseKrxActGetEmplInfmR01> = flow {
        emit(
            flowService.getActGetEmplInfomR01(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    RequestKrxActGetEmplInfmR01.apiKey
                )
            )
        )
    }.flowOn(Dispatchers.IO)

}
