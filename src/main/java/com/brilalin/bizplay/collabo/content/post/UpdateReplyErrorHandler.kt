/*
 * Handles a failed reply update by logging the exception's message under the UPDATE_REPLY tag,
 * using an empty string when there is none; nothing is emitted.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateReplyErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec>,
        e: Throwable
    ) {
        PrintLog.printSingleLog("UPDATE_REPLY ::", e.message.orEmpty())
    }
}
