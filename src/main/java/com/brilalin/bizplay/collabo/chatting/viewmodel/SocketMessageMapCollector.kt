package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.utils.isResponseError

import kotlinx.coroutines.flow.FlowCollector

class SocketMessageMapCollector<T>(
    private val collector: FlowCollector<ArrayList<ResponseColabo2ChatMsgR001MsgRec>?>
) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        value.isResponseError()
        // A null or empty respData, or a null msgRec, emits null downstream instead of skipping
        // the response.
        val recs = ((value.respData?.firstOrNull() as ResponseColabo2ChatMsgR001Data?)?.msgRec)
        collector.emit(recs)
    }
}
