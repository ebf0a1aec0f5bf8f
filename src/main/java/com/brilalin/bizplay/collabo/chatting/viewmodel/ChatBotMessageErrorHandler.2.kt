package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException
import logging.ErrorLogger

/**
 * [getUpdatedChatBotMsgR001] 에러 발생 시 호출
 */
suspend fun RenewalChattingViewModel.onChatBotMessageError(e: Throwable) {
    // Only ResponseErrorException sets the global error message, while every error is logged.
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
    ErrorLogger.log("getUpdatedChatBotMsgR001 Error : ", e.message, "SG2")
}
