/*
 * Presents a flow of ResponseFlowChatLostCheckR001 responses as a flow of roomChatSrno lists, one
 * list per upstream response.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseFlowChatLostCheckR001

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckLostChatMessageFlow(private val upstream: Flow<ResponseFlowChatLostCheckR001>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // The upstream is collected only when this flow is collected, and each collection wraps
        // its downstream in a new CheckLostChatMessageCollector.
        upstream.collect(CheckLostChatMessageCollector(collector))
    }
}
