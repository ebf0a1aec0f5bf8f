/*
 * Logs the requestSaehaC001 failure through FileLogger under LCM, passing the whole throwable
 * rather than only its message.
 */
package com.brilalin.bizplay.collabo.video

import com.data.repository.file.FileLogger
import kotlinx.coroutines.flow.FlowCollector

class RequestSaehaVcSrnoError {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        FileLogger.log("requestSaehaC001 Exception ", e, "LCM")
    }
}
