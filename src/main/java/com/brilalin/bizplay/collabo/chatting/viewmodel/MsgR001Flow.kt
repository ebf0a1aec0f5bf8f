/*
 * Adapts a flow of chat message query responses into a flow of message list and response data
 * pairs. Each collect call collects the wrapped flow through a fresh MsgR001Collector, which emits
 * exactly one pair per upstream response.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MsgR001Flow(
    private val flow : Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
    private val requestType: MsgR001RequestType,
    private val chatSrchGb : String,
    private val model: DevChattingViewModel
) : Flow<Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>>) {
        flow
            .collect(MsgR001Collector(collector, requestType, chatSrchGb, model))
    }
}
