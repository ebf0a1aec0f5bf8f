/*
 * Presents a response flow as a flow of msgRec lists. Every collect call collects the source
 * again, passing each value through SocketMessageMapCollector.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocketMessageMapFlow(
    private val flow: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
) : Flow<ArrayList<ResponseColabo2ChatMsgR001MsgRec>?> {

    override suspend fun collect(collector: FlowCollector<ArrayList<ResponseColabo2ChatMsgR001MsgRec>?>) {
        flow.collect(SocketMessageMapCollector(collector))
    }
}
