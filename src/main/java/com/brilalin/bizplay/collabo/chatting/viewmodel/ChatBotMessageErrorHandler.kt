/*
 * Handles a failed chatbot message fetch. A ResponseErrorException sets the view model's global
 * error message from its isResponseError. Every error is then logged with its message under the
 * getUpdatedChatBotMsgR001 label. The class serves DevChattingViewModel, and the extension serves
 * RenewalChattingViewModel.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import core.data.model.ResponseErrorException
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class ChatBotMessageErrorHandler(private val viewModel: DevChattingViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<ChatMessageItem>?>, e: Throwable) {
        if (e is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(e.isResponseError)
        }

        ErrorLogger.log("${"getUpdatedChatBotMsgR001"} Error : ", e.message, "SG2")

    }
}

/**
 * [getUpdatedChatBotMsgR001] 에러 발생 시 호출
 */
suspend fun RenewalChattingViewModel.onChatBotMessageError(e: Throwable) {
    // Other throwables skip the error message and are only logged.
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
    ErrorLogger.log("getUpdatedChatBotMsgR001 Error : ", e.message, "SG2")
}
