package com.brilalin.bizplay.collabo.video

import app.error.ErrorLogger

/**
 * Logs errors from the `VideoViewModel.requestZoomTokenU001(...)` flow.
 */
private class RequestZoomTokenU001Failure {
    /**
     * Only the message is logged, not the exception or its stack trace.
     */
    operator fun invoke(e: Throwable) {
        ErrorLogger.printLog("requestZoomTokenU001 error : ", e.message, "SG2")
    }
}
