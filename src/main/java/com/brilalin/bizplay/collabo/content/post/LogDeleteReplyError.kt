/*
 * Logs a failed reply deletion under the DELETE_REPLY_ERROR tag, using the exception's toString
 * text, which holds its class and message.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/** deleteReply에서 발생한 예외를 로깅한다. */
internal suspend fun logDeleteReplyError(
    collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
    e: Throwable
) {
    PrintLog.printSingleLog("DELETE_REPLY_ERROR ::", e.toString())
}
