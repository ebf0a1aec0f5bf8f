/*
 * Error callback whose type matches a Flow.catch action for the message-load flow. It emits
 * nothing, so the collector receives no ChatMessageData after a failure.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import core.data.model.ResponseErrorException
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class GetMsgR001ErrorHandler(
    private val viewModel: RenewalChattingViewModel
) : suspend (FlowCollector<ChatMessageData>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChatMessageData>, e: Throwable) {
        // Only response errors are surfaced, but every throwable is logged.
        if (e is ResponseErrorException){
            viewModel.setGlobalErrorMessage(e.isResponseError)
        }
        ErrorLogger.error("getMsgR001 Error : ", e.message, "SG2")
    }
}
