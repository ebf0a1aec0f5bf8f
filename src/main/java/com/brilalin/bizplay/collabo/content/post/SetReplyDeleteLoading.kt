/*
 * Sets isLoading in remarkUiStateFlow when reply deletion starts, copying the current state so the
 * other fields stay unchanged.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemoveReply
import kotlinx.coroutines.flow.FlowCollector

/** deleteReply의 flow 시작 시 remarkUiStateFlow.loading을 설정한다. */
internal suspend fun PostDetailViewModel.setReplyDeleteLoading(
    collector: FlowCollector<ResponseActRemoveReply>
) {
    remarkUiStateFlow.value = remarkUiStateFlow.value.copy(isLoading = true)
}
