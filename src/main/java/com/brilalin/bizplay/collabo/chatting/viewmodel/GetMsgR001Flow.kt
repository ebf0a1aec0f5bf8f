/*
 * Cold Flow adapter: each collect subscribes to the upstream response flow and sends every
 * response through a new GetMsgR001Collector, which turns it into one ChatMessageData for the
 * given collector.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import core.data.model.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetMsgR001Flow<T>(
    private val flow: Flow<BaseResponse<T>>,
    private val requestType: MsgR001RequestType,
    private val chatSrchGb: String,
    private val viewModel: RenewalChattingViewModel,
    private val roomGb: String
): Flow<ChatMessageData> {
    override suspend fun collect(collector: FlowCollector<ChatMessageData>) {
        // This suspends until the upstream flow completes, and an upstream exception propagates to
        // the caller of collect.
        flow.collect(
            GetMsgR001Collector(
                collector,
                requestType,
                chatSrchGb,
                viewModel,
                roomGb
        ))
    }
}
