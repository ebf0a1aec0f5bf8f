/*
 * Error handler for pin removal that logs the throwable under a fixed tag. It emits nothing and
 * does not rethrow.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class DeleteRemarkPinError {
    suspend operator fun invoke(collector: FlowCollector<ResponseActRemarkPinD001>, e: Throwable) {
        PrintLog.printSingleLog("DELETE_REMARK_PIN", e.toString())
    }
}
