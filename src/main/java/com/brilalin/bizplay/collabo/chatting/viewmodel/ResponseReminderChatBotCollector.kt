/*
 * Adapts a response flow to a typed one: error responses throw, others forward their first payload
 * item.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

class ResponseReminderChatBotCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: ChattingViewModel
) : FlowCollector<BaseResponseK<*>> {
    override suspend fun emit(value: BaseResponseK<*>) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            error(value.resultMsg)
        }

        // Unchecked cast; an empty respData list throws here.
        collector.emit(value.respData.first() as T)
    }
}
