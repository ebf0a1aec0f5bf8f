/*
 * Clears reply focus in the post's remarks. run finds the remark that isReplying points to,
 * unfocuses either the reply being answered or the remark itself, and writes the list back with a
 * fresh IsReplying. The list it reads is chosen by isPinList, but the state field it writes is
 * chosen by isReplying.isPinReply. Any exception is swallowed and leaves the state unchanged.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.IsReplying
import kotlinx.coroutines.flow.update

/**
 * 답글 작성 상태 초기화
 */
internal class ClearIsReplyingAction(
    private val isPinList: Boolean,
    private val viewModel: PostDetailViewModel,
) {
    suspend fun run() {
        try {
            // The list is read as a mutable copy of either pinList or remarkList, selected by the
            // constructor's isPinList.
            val remarkList = if(isPinList) viewModel.remarkUiState.value.pinList.toMutableList()
            else viewModel.remarkUiState.value.remarkList.toMutableList()
            val index = remarkList.indexOfFirst { it.COLABO_REMARK_SRNO == viewModel.remarkUiState.value.isReplying.remarkSrno }
            // If no remark matches the isReplying remark number, the method returns early and
            // isReplying is not reset.
            if (index == -1) return
            // The edits are made on the deepCopy result, which is then stored back at the same
            // index.
            with(remarkList[index].deepCopy()) {
                if (viewModel.remarkUiState.value.isReplying.isReply()) {
                    val replyList = this.REMARK_REPLY_REC.toMutableList()
                    val replyIndex =
                        replyList.indexOfFirst { it.replySrno == viewModel.remarkUiState.value.isReplying.replySrno }
                    // If the reply is not found, nothing is unfocused, but the remark is still
                    // written back and isReplying is still reset.
                    if (replyIndex >= 0) {
                        replyList[replyIndex] = replyList[replyIndex].copy(isFocus = false)
                    }
                    this.REMARK_REPLY_REC = ArrayList(replyList)
                } else if (viewModel.remarkUiState.value.isReplying.isRemark()) {
                    this.isFocus = false
                }
                remarkList[index] = this
            }

            // Both branches reset isReplying to a default IsReplying() and differ only in which
            // list field receives the edited list.
            if(viewModel.remarkUiState.value.isReplying.isPinReply) {
                viewModel.remarkUiStateFlow.update { value ->
                    value.copy(
                        pinList = remarkList,
                        isReplying = IsReplying()
                    )
                }
            } else {
                viewModel.remarkUiStateFlow.update { value ->
                    value.copy(
                        remarkList = remarkList,
                        isReplying = IsReplying()
                    )
                }
            }
        } catch (e: Throwable) {
            // failures are ignored
        }
    }
}
