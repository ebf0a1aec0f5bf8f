/*
 * Logs a failed U001 Webex token request through ErrorLogger with the error's message and an SG2
 * argument. Nothing is emitted downstream.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector
import util.ErrorLogger

class VideoViewModelRequestWebexTokenU001ErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        ErrorLogger.logError("requestWebexTokenU001 error : ", error.message, "SG2")
    }
}
