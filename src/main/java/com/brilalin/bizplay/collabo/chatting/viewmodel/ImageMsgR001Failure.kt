/*
 * Handles a getImageMsgR001 failure: a ResponseErrorException also sets the global error message,
 * and every failure is logged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException

import logging.ErrorLogger

internal suspend fun DevChattingViewModel.onImageMsgR001Failure(e: Throwable){
    if (e is ResponseErrorException)
        setGlobalErrorMessage(e.isResponseError)
    ErrorLogger.log("getImageMsgR001 Error : ",e.message, "SG2")
}
