package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException
import logging.ErrorLogger

/**
 * [getSocketMessage] 에러 발생 시 호출
 */
suspend fun RenewalChattingViewModel.onSocketMessageError(e: Throwable) {
    // Only ResponseErrorException sets the global error message, but every error is logged.
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
    ErrorLogger.log("getChatMessageList Error : ", e.message, "SG2")
}
