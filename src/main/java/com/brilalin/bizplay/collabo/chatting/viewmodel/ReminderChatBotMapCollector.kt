/*
 * Turns a flow of wrapped server responses into a flow of single reminder chat bot payloads,
 * checking each response with the view model before passing it on.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderChatBotMapCollector(
    private val collector: FlowCollector<ResponseReminderChatBotResponseApi>,
    private val viewModel: RenewalChattingViewModel,
): FlowCollector<BaseResponseK<ResponseReminderChatBotResponseApi>> {
    /**
     * Only the first element of respData is passed on, so an empty list makes first() throw
     * NoSuchElementException.
     */
    override suspend fun emit(value: BaseResponseK<ResponseReminderChatBotResponseApi>) {
        // 1. 에러 여부 검증
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug).not()) {
// 2. 첫 번째 응답 데이터 전달
            collector.emit(value.respData.first())
        } else {
            // Throwing here stops the collecting flow with the server's result message instead of
            // emitting anything.
            throw IllegalStateException(value.resultMsg)
        }
    }
}
