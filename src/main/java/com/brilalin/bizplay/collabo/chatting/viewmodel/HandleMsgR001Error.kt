/*
 * Reports a failed message-list request: response errors also set the global error message, and
 * every error is logged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException
import p.ErrorLogger

internal suspend fun DevChattingViewModel.handleMsgR001Error(e: Throwable) {
    if (e is ResponseErrorException)
        setGlobalErrorMessage(e.isResponseError)
    ErrorLogger.log("getMsgR001 Error : ", e.message, "SG2")
}
