/*
 * Adapts edit-reply responses into a stream of replies. An error result becomes an
 * IllegalStateException with the debug text; otherwise only the first respData item goes
 * downstream.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActEditReply
import kotlinx.coroutines.flow.FlowCollector

class PostDetailViewModelUpdateReplyMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: PostDetailViewModel
): FlowCollector<ResponseActEditReply> {
    override suspend fun emit(value: ResponseActEditReply) {
        if (model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.debug.toString())
        }
        // first() throws NoSuchElementException when respData is empty.
        collector.emit(value.respData.first() as T)
    }
}
