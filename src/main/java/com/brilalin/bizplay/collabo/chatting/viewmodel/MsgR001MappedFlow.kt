/*
 * Lets a stream of generic responses be collected as message-list data: each collection
 * re-collects the upstream flow and routes every element through MsgR001MapCollector with this
 * view model.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MsgR001MappedFlow(
    private val flow: Flow<BaseResponse<*>>,
    private val model: ChattingViewModel
) : Flow<ResponseColabo2ChatMsgR001Data?> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>) {
        flow.collect(MsgR001MapCollector<BaseResponse<*>>(collector, model))
    }
}
