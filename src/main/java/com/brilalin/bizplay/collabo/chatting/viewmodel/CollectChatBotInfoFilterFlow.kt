/*
 * Filters a flow of chatbot tuples by running the upstream through
 * CollectChatBotInfoFilterCollector. Each value is checked against the view model state at the
 * moment it arrives.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectChatBotInfoFilterFlow(
    private val flow: Flow<Triple<Boolean, String, String>>,
    private val viewModel: RenewalChattingViewModel,
): Flow<Triple<Boolean, String, String>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, String, String>>) {
        flow.collect(CollectChatBotInfoFilterCollector(collector, viewModel))
    }
}
