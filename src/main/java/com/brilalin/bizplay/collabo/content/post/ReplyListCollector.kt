/*
 * Receives the refreshed reply lists after a reply is deleted and stores them in
 * remarkUiStateFlow. The pair's first list becomes remarkList and its second becomes pinList. If
 * the edited reply matches replySrno, the edit item is reset.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** deleteReply 내부에서 댓글 목록 결과를 collect하여 remarkUiStateFlow를 갱신한다. */
internal class ReplyListCollector(
    private val viewModel: PostDetailViewModel,
    private val replySrno: String?,
) : FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>> {
    override suspend fun emit(value: Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>) {
        val (postViewReplyItems, postViewRemarkReplyItems) = value

        // update may rerun this lambda when the state changes concurrently, so it only builds a
        // new state. For example, editing reply 7 and deleting 7 resets the edit item, while
        // deleting 8 keeps it.
        viewModel.remarkUiStateFlow.update { remarkUiState ->
            // 삭제된 댓글이 편집 중인 댓글이면 편집 항목을 초기화한다.
            if (viewModel.remarkUiStateFlow.value.editReplyItem.replySrno == replySrno) {
                remarkUiState.copy(
                    remarkList = postViewReplyItems,
                    pinList = postViewRemarkReplyItems,
                    editReplyItem = PostViewRemarkReplyItem()
                )
            } else {
                remarkUiState.copy(
                    remarkList = postViewReplyItems,
                    pinList = postViewRemarkReplyItems,
                )
            }
        }
    }
}
