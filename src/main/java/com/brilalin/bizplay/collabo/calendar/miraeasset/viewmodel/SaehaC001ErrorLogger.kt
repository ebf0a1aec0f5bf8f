/*
 * Handles a failed SaehaC001 request by writing the throwable to the file log under a fixed
 * message prefix and tag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.data.repository.file.FileLogger
import kotlinx.coroutines.flow.FlowCollector

internal class SaehaC001ErrorLogger {
    suspend operator fun invoke(
        collector: FlowCollector<in String>,
        e: Throwable
    ) {
        FileLogger.writeLog("Request SaehaC001 WriteCalendarEventViewModel :: ", e, "LCM")
    }
}
