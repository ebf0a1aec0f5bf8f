/*
 * Writes a fixed error line to the log when reminder deletion fails; the exception's details are
 * not included.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.FlowCollector

/** deleteReminder에서 발생한 예외를 로깅한다. */
internal suspend fun logDeleteReminderError(
    collector: FlowCollector<BaseResponseK<Unit>>,
    e: Throwable
) {
    PrintLog.printErrorLog("SJH", "deleteReminder :: PostDetailViewModel >> ERROR")
}
