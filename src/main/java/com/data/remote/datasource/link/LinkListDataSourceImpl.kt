/*
 * Fetches a link list over the network as a cold Flow that runs on an injected IO dispatcher. The
 * request is merged with common data from the application context and request.apiKey, then sent
 * through FlowService. The reply passes through isResponseError before its respData is read, and
 * the first element of that list is emitted once per collection.
 */
package com.data.remote.datasource.link

import android.content.Context
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.FlowApiUtils
import core.data.utils.isResponseError
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LinkListDataSourceImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val flowService: FlowService,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : LinkListDataSource {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the network call.
     */
    override fun getLinkList(request: RequestColabo2ChatMsgR001): Flow<ResponseColabo2ChatMsgR001Data?> = flow{
        val requestMap = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val baseResponse = flowService.getLinkList(requestMap)
        val baseRespData = baseResponse.isResponseError().respData
        // Emits the first entry of the response data, or null when there is none
        val data = baseRespData?.firstOrNull()
        emit(data)
    }.flowOn(ioDispatcher)
}
