/*
 * Reduces each BaseResponse to the msgRec list of its first respData entry and forwards it to the
 * downstream collector.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.utils.isResponseError
import kotlinx.coroutines.flow.FlowCollector

class SocketMessageMapCollector(
    private val collector: FlowCollector<ArrayList<ResponseColabo2ChatMsgR001MsgRec>?>
): FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) = value.let {
        it.isResponseError()
        // A null respData, an empty respData or a null msgRec each emit null, so downstream must
        // accept null.
        collector.emit(
            it.respData?.firstOrNull()?.msgRec
        )
    }
}
