package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a stream of wrapped responses into a stream of their first payload, checking each against
 * the view model's error rule.
 */
class ReminderChatBotMappedFlow(
    private val flow: Flow<BaseResponseK<ResponseReminderChatBotResponseApi>>,
    private val model: DevChattingViewModel
) : Flow<ResponseReminderChatBotResponseApi> {
    override suspend fun collect(
        collector: FlowCollector<ResponseReminderChatBotResponseApi>
    ) {
        // Nothing runs until collected; each collection walks the source flow once through a fresh
        // mapping collector.
        flow.collect(ReminderChatBotMappedCollector(
            collector,
            model
        )
        )
    }
}
