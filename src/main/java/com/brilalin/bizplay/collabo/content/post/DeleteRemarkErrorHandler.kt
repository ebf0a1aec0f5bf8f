/*
 * Error handler for remark deletion that only logs the throwable's text. It neither rethrows nor
 * emits to the given collector, so the failure goes no further than the log.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class DeleteRemarkErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<ResponseColabo2RemarkD101.ResponseColabo2RemarkD101Data, PostDetailEvent.UpdateRemark>>,
        e: Throwable
    ) {
        PrintLog.printSingleLog("deleteRemark ERROR ::", e.toString())
    }
}
