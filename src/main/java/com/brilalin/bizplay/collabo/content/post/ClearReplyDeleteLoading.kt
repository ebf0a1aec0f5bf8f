/*
 * Clears the isLoading flag in remarkUiStateFlow when reply deletion fails, leaving the other
 * state fields as they are.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import kotlinx.coroutines.flow.FlowCollector

/** deleteReply에서 예외 발생 시 remarkUiStateFlow.loading을 해제한다. */
internal suspend fun PostDetailViewModel.clearReplyDeleteLoading(
    collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
    e: Throwable
) {
    remarkUiStateFlow.value = remarkUiStateFlow.value.copy(isLoading = false)
}
