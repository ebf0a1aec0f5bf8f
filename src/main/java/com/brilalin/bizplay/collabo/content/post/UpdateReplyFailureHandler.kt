/*
 * Runs three view-model steps in order when invoked with a reply flow's collector and an optional
 * error. It syncs the copied remark list with the reply's content in its original state, resets
 * the reply being edited and closes the reply dialog. The identifiers, content and pin flag all
 * come from the constructor.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.post.TranslatedCommentData
import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateReplyFailureHandler(
    private val viewModel: PostDetailViewModel,
    private val colaboSrno: String,
    private val colaboCommtSrno: String,
    private val colaboRemarkSrno: String,
    private val replySrno: String,
    private val cntn: String,
    private val isPinReply: Boolean
) {

    suspend operator fun invoke(
        collector: FlowCollector<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec>,
        e: Throwable?
    ) {
        // The reply is identified by all four identifiers and marked
        // GoogleTranslatePostState.ORIGINAL, with cntn as its text.
        viewModel.syncCopiedRemarkList(
            TranslatedCommentData(
                colaboSrno,
                colaboCommtSrno,
                colaboRemarkSrno,
                replySrno,
                cntn
            ),
            GoogleTranslatePostState.ORIGINAL,
            false,
            isPinReply
        )
        // A default PostViewRemarkReplyItem replaces the current edit-reply state.
        viewModel.setEditReply(PostViewRemarkReplyItem())
        viewModel.eventFlow.emit(PostDetailEvent.ShowReplyDialog(false))
    }
}
