/*
 * Wraps a flow of socket responses so that collectors receive lists of message records instead.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocketMessageFlow(
    private val source: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>
): Flow<ArrayList<ResponseColabo2ChatMsgR001MsgRec>?> {
    override suspend fun collect(collector: FlowCollector<ArrayList<ResponseColabo2ChatMsgR001MsgRec>?>) {
        // Each collect call collects the source anew. SocketMessageMapCollector sits between the
        // source and the downstream collector.
        source.collect(SocketMessageMapCollector(collector))
    }
}
