/*
 * Turns each reply record received from a flow into a PostDetailEvent.UpdateReply on the view
 * model's event flow, carrying the record's four identifier fields and the isPinReply flag fixed
 * at construction.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateReplyCollector<T>(
    private val viewModel: PostDetailViewModel,
    private val isPinReply: Boolean
) : FlowCollector<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec> {

    override suspend fun emit(value: ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec) = value.run {
        viewModel.eventFlow.emit(
            PostDetailEvent.UpdateReply(colaboSrno, colaboCommtSrno, colaboRemarkSrno, replySrno, isPinReply)
        )
    }

}
