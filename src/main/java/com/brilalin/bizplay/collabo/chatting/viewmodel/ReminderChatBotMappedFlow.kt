/*
 * Adapts a flow of wrapped reminder chatbot responses into a flow of the inner response type. The
 * flow is cold: each collect call starts collecting the upstream flow and routes every item
 * through a ReminderChatBotMapCollector built around the downstream collector and the view model.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderChatBotMappedFlow(
    private val flow: Flow<BaseResponseK<ResponseReminderChatBotResponseApi>>,
    private val viewModel: RenewalChattingViewModel,
): Flow<ResponseReminderChatBotResponseApi> {
    override suspend fun collect(collector: FlowCollector<ResponseReminderChatBotResponseApi>) {
        flow.collect(
            collector = ReminderChatBotMapCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
