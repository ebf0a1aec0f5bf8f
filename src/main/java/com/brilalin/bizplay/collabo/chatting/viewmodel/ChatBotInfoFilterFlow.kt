/*
 * Wraps a flow so each collection routes its values through ChatBotInfoFilterCollector. Only
 * triples that meet its chatbot checks reach the caller's collector.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatBotInfoFilterFlow(
    private val flow: Flow<Triple<Boolean, String, String>>,
    private val viewModel: DevChattingViewModel
) : Flow<Triple<Boolean, String, String>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, String, String>>) = flow.collect(
        ChatBotInfoFilterCollector(collector, viewModel)
    )
}
