/*
 * Handles a failed message-list request: response errors update the global error message, and
 * every error is logged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException
import app.error.ErrorLogger

internal fun ChattingViewModel.handleMsgR001Error(error: Throwable) {
    if (error is ResponseErrorException) {
        setGlobalErrorMessage(error.isResponseError)
    }
    ErrorLogger.printLog("requestMSG_R001 Error : ", error.message, "SG2")
}
