/*
 * Writes each pair of reply lists from the notified-reply flow into remarkUiStateFlow. It replaces
 * both the pinned and regular lists and resets isReplying to a hidden entry for the given user.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.contract.IsReplying
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NotifiedReplyCollector(
    private val model: PostDetailViewModel,
    private val userId: String,
    private val userName: String,
    private val isPush: Boolean
) :
    FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>> {

    override suspend fun emit(
        value: Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>
    ) {
        updateRemarkState(value)
    }

    /**
     * first is the regular list and second the pinned list, as NotifiedReplyListFlow emits them.
     */
    private fun updateRemarkState(value: Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>) {
        val remarkList = value.first
        val remarkPinList = value.second
        // update reruns its lambda until the compare-and-set succeeds, so fields not named in copy
        // keep their latest values.
        model.remarkUiStateFlow.update {
            it.copy(
                isReplying = IsReplying(
                    userNm = userName,
                    userId = userId,
                    isDisplayed = false,
                    isPinReply = isPush
                ),
                pinList = remarkPinList,
                remarkList = remarkList,
            )
        }
    }
}
