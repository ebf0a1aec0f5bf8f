/*
 * Fetches a groupware link through FlowService as a one-value cold flow, after
 * FlowApiUtils.addCommonData combines the request with the application context and its apiKey. As
 * a Hilt singleton, one instance shares its service and context across injections.
 */
package com.data.remote.datasource.groupware

import android.content.Context
import com.data.remote.dto.groupware.RequestFlowUseInttLinkR001
import com.data.remote.dto.groupware.ResponseFlowUseInttLinkR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class GroupwareDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowService: FlowService
) {
    /**
     * Collecting the returned flow triggers the call. flowOn(Dispatchers.IO) moves the service
     * request off the collector's thread, and any exception thrown reaches the collector.
     */
    suspend fun getGroupwareLink(
        request: RequestFlowUseInttLinkR001
    ): Flow<ResponseFlowUseInttLinkR001> = flow {
        emit(
            flowService.requestFlowUseInttLinkR001(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    request.apiKey
                )
            )
        )
    }.flowOn(Dispatchers.IO)
}
