/*
 * Handles a failed image-message load: response errors set the global error message from
 * isResponseError, and every error is logged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.ResponseErrorException

import logging.ErrorLogger

suspend fun handleImageMsgError(e: Throwable, viewModel: RenewalChattingViewModel) {
    if (e is ResponseErrorException) {
        viewModel.setGlobalErrorMessage(e.isResponseError)
    }
    ErrorLogger.log("getImageMsgR001 Error : ", e.message, "SG2")
}
