/*
 * Handles a failed socket message list fetch the same way as the chatbot handler. A
 * ResponseErrorException sets the global error message from its isResponseError, and every error
 * is logged under the getChatMessageList label. The class targets DevChattingViewModel; the
 * extension targets RenewalChattingViewModel.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class SocketMessageErrorHandler(
    private val viewModel: DevChattingViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<ResponseColabo2ChatMsgR001MsgRec>?>,
        e: Throwable,
    ) {
        if (e is ResponseErrorException) {
            viewModel.setGlobalErrorMessage(e.isResponseError)
        }

        ErrorLogger.log("${"getChatMessageList"} Error : ", e.message, "SG2")
    }
}

/**
 * [getSocketMessage] 에러 발생 시 호출
 */
suspend fun RenewalChattingViewModel.onSocketMessageError(e: Throwable) {
    // Non-response errors only reach the log.
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
    ErrorLogger.log("getChatMessageList Error : ", e.message, "SG2")
}
