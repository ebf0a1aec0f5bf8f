/*
 * Logs a failed Teams token D001 request with the exception's message.
 */
package com.brilalin.bizplay.collabo.video

import logging.ErrorLogger

class MsTeamsTokenD001ErrorHandler {
    fun handle(e: Throwable) {
        ErrorLogger.logError("requestMsTeamsTokenD001 error : ", e.message, "SG2")
    }
}
