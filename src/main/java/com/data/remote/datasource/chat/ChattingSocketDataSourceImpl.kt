package com.data.remote.datasource.chat

import android.content.Context

import com.data.remote.dto.chat.RequestChatSocketIdList
import com.data.remote.dto.chat.ResponseChatSocketIdList
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The application Context is needed only by FlowApiUtils.addCommonData when building each request
 * map.
 */
class ChattingSocketDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowService: FlowService,
) : ChattingSocketDataSource {
    /**
     * Builds the request map from the request and its apiKey, calls
     * FlowService.getChatSocketIdList, and emits the result through emitRemote. The flow builder
     * is cold, so nothing runs until collection, and every collection repeats the network call.
     */
    override fun getSocketIdList(request: RequestChatSocketIdList): Flow<ResponseChatSocketIdList> =
                flow {
            val requestMap =
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    request.apiKey
                )
            val socketIdList = flowService.getChatSocketIdList(requestMap)
            emitRemote(socketIdList)
        }

}
