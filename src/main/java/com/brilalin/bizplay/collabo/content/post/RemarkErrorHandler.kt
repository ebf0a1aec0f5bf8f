/*
 * Logs a failed remark list load using the throwable's string form, and emits no RemarkUiState to
 * the collector.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.RemarkUiState
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RemarkUiState>.logRemarkError(
    cause: Throwable
) {
    PrintLog.printSingleLog("getRemarkList ERROR ::", cause.toString())
}
