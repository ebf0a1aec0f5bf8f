/*
 * Unwraps each reminder-check response. A response that the view model reports as an error stops
 * collection with an IllegalStateException that carries its result message. Otherwise the first
 * respData item is passed downstream.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

class CheckReminderMapCollector(
    private val collector: FlowCollector<ResponseActColaboReminderCheck>,
    private val viewModel: RenewalChattingViewModel,
): FlowCollector<BaseResponseK<ResponseActColaboReminderCheck>> {
    override suspend fun emit(value: BaseResponseK<ResponseActColaboReminderCheck>) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug))
            throw IllegalStateException("${value.resultMsg}")

        // An empty respData makes first() throw NoSuchElementException.
        collector.emit(value.respData.first())
    }
}
