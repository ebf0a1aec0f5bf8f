/*
 * Collects each created reply record by updating the view model's reply count and replying flag,
 * then emitting a CreateReply event with the record's three identifiers.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReplyCollector(
    private val viewModel: PostDetailViewModel,
    private val replying: Boolean
) : FlowCollector<ReplyRec> {
    override suspend fun emit(value: ReplyRec) {
        // The count update gets the inverse of replying, while the flag clear and the event get it
        // unchanged.
        viewModel.incrementReplyCount(value.colaboSrno, value.colaboCommtSrno, value.colaboRemarkSrno, !replying)
        viewModel.clearIsReplying(replying)
        viewModel.eventFlow.emit(PostDetailEvent.CreateReply(value.colaboSrno, value.colaboCommtSrno, value.colaboRemarkSrno, replying))
    }
}
