/*
 * Maps each chat message query response to a pair of the mapped message list and the data entry it
 * came from. MsgR001Flow uses it as its collector. requestType and chatSrchGb only feed the debug
 * log, so they never change what is emitted.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError

import kotlinx.coroutines.flow.FlowCollector

internal class MsgR001Collector(
    private val collector : FlowCollector<Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>>,
    private val requestType: MsgR001RequestType,
    private val chatSrchGb : String,
    private val model: DevChattingViewModel
) : FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        value.isResponseError()
        PrintLog.printSingleLog(
            "sds",
            "GET_MSG // getMsgR001 // map // requestType >> $requestType // chatSrchGb >> $chatSrchGb"
        )
        // firstOrNull means an empty respData list does not throw; that case takes the null
        // branch.
        val data = value.respData?.firstOrNull()
        collector.emit(
            if(value.respData != null && data != null){
                val chatMessageList = data.mapper(model.context)
                chatMessageList to data
            } else {
                // A response with no payload is still emitted, as a pair of nulls, so each
                // response yields exactly one value downstream.
                null to null
            }
        )
    }
}
