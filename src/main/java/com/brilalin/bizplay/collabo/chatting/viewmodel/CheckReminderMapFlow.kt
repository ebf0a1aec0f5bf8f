/*
 * Maps a flow of reminder-check responses to their first payload item. Each collect runs the
 * upstream through CheckReminderMapCollector, so the error check and unwrapping happen per value.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckReminderMapFlow(
    private val flow: Flow<BaseResponseK<ResponseActColaboReminderCheck>>,
    private val viewModel: RenewalChattingViewModel
): Flow<ResponseActColaboReminderCheck> {
    override suspend fun collect(collector: FlowCollector<ResponseActColaboReminderCheck>) {
        flow.collect(CheckReminderMapCollector(collector, viewModel))
    }
}
