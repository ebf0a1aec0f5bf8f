/*
 * Immutable snapshot of the remark screen: loading flag, counts, reply target, pinned items and
 * the item being edited, with equality overridden for the lists.
 */
package com.brilalin.bizplay.collabo.content.post.contract

import com.brilalin.bizplay.collabo.adapter.item.PostViewRemarkReplyItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem

data class RemarkUiState(
    val isLoading: Boolean = false,
    val remarkList: List<PostViewReplyItem> = emptyList(),
    val beforeCnt: Int = 0,
    val afterCnt: Int = 0,
    val totalCnt: Int = 0,
    val onlyRemarkCnt: Int = 0,
    val isReplying: IsReplying = IsReplying(),
    val pinList: List<PostViewReplyItem> = emptyList(),
    val editReplyItem: PostViewRemarkReplyItem = PostViewRemarkReplyItem(),

    ) {
    // 목록은 참조로만 비교
    override fun equals(other: Any?): Boolean {
        // Every field is compared, but the two lists use ===, so a copy holding a new list with
        // the same items is unequal, while a list changed in place still compares equal.
        return other is RemarkUiState &&
            other.isLoading == isLoading &&
            other.remarkList === remarkList &&
            other.beforeCnt == beforeCnt &&
            other.afterCnt == afterCnt &&
            other.totalCnt == totalCnt &&
            other.onlyRemarkCnt == onlyRemarkCnt &&
            other.isReplying == isReplying &&
            other.editReplyItem == editReplyItem &&
            other.pinList === pinList
    }
}
