/*
 * Logs a fixed error line when a BaseResponseK<Unit> flow fails. The cause is not inspected and
 * nothing is emitted to the collector.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.BaseResponseK

import kotlinx.coroutines.flow.FlowCollector

class DeleteAllReminderErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponseK<Unit>>,
        cause: Throwable,
    ) {
        PrintLog.printErrorLog("XYZ", "deleteAllReminder :: " + "DetailViewModel >> ERROR")
    }
}
