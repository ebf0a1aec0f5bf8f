/*
 * Logs a failed alarm lookup and emits nothing, so the collector gets no AlarmInfo for that
 * failure.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

internal suspend fun FlowCollector<AlarmInfo>.handleGetAlarmL104Error(
    cause: Throwable
) {
    ErrorLogger.log("getAlarmL104 Error : ", cause.message, "SG2")
}
