/*
 * Adapts a flow of response envelopes into reminder-check records. Each collect runs the upstream
 * flow through ReminderCheckMapCollector, so an error response or empty data ends collection with
 * an exception.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ReminderCheckMapFlow(
    private val flow: Flow<BaseResponseK<ResponseActColaboReminderCheck>>,
    private val viewModel: DevChattingViewModel
) : Flow<ResponseActColaboReminderCheck> {
    override suspend fun collect(collector: FlowCollector<ResponseActColaboReminderCheck>) = flow.collect(
        ReminderCheckMapCollector(collector, viewModel)
    )
}
