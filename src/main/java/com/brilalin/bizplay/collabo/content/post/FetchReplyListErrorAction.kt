/*
 * Logs a throwable from fetching the reply list under a fixed tag, and emits nothing to the
 * collector.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

private class FetchReplyListErrorAction {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
        e: Throwable
    ) {
        // Only the throwable's text form is logged.
        PrintLog.printSingleLog("FETCH_REPLY_LIST ::", e.toString())
    }
}
