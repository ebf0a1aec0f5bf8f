/*
 * Handles a failed SaehaU001 request by writing the throwable, with a fixed message prefix and
 * tag, to the file log.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.data.repository.file.FileLogger
import kotlinx.coroutines.flow.FlowCollector

internal class SaehaU001ErrorLogger {
    suspend operator fun invoke(
        collector: FlowCollector<in String>,
        e: Throwable
    ) {
        FileLogger.writeLog("Request SaehaU001 WriteCalendarEventViewModel :: ", e, "LCM")
    }
}
