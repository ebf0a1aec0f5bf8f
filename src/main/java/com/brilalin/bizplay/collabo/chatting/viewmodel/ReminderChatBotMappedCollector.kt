/*
 * Checks and unwraps each wrapped reminder chatbot response before passing it downstream. The view
 * model's isResponseError check runs first, and on error it throws IllegalStateException with the
 * result message, which ends the collection.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

class ReminderChatBotMappedCollector(
    private val collector: FlowCollector<ResponseReminderChatBotResponseApi>,
    private val model: DevChattingViewModel
) : FlowCollector<BaseResponseK<ResponseReminderChatBotResponseApi>> {
    override suspend fun emit(value: BaseResponseK<ResponseReminderChatBotResponseApi>) {

        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }

        // Only the first respData entry is forwarded, and an empty list makes first() throw
        // NoSuchElementException.
        val data = value.respData.first()

        collector.emit(data)
    }
}
