/*
 * Logs a failure of the notified-reply fetch under a fixed tag; nothing is emitted into result, so
 * downstream gets no fallback lists.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class NotifiedReplyErrorLogger {
    suspend operator fun invoke(
        result: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
        e: Throwable
    ) {
        PrintLog.printSingleLog("FETCH_NOTIFIED_REPLY_LIST ::", e.toString())
    }
}
