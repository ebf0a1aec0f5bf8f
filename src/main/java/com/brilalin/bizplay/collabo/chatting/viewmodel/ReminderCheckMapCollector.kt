/*
 * Unwraps each response envelope and emits only its first reminder-check record downstream. When
 * the view model judges the response an error, it throws IllegalStateException with the result
 * message instead.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderCheckMapCollector(
    private val collector: FlowCollector<ResponseActColaboReminderCheck>,
    private val viewModel: DevChattingViewModel
) : FlowCollector<BaseResponseK<ResponseActColaboReminderCheck>> {
    override suspend fun emit(value: BaseResponseK<ResponseActColaboReminderCheck>) {
        check(!viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) { value.resultMsg.toString() }
        // first() throws NoSuchElementException if respData is empty.
        collector.emit(value.respData.first())
    }
}
