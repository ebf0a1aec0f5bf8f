/*
 * Logs a failed alarm renewal and, only for response errors, hands the error flag to the global
 * error message.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.model.ResponseErrorException
import logging.ErrorLogger

internal suspend fun PostDetailViewModel.handleAlarmRenewalError(
    cause: Throwable
) {
    ErrorLogger.log("getAlarmRenewal Error : ", cause.message, "SG2")
    if (cause is ResponseErrorException) {
        setGlobalErrorMessage(cause.isResponseError)
    }
}
