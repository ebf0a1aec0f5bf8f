/*
 * Marks the remark UI state as loading when a reply-list fetch starts.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import kotlinx.coroutines.flow.FlowCollector

private class FetchReplyListStartAction(
    private val viewModel: PostDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ResponseActFetchReplyList>) {
        // The current value is read and then replaced by a copy in which only isLoading differs.
        viewModel.remarkUiStateFlow.value = viewModel.remarkUiStateFlow.value.copy(
            isLoading = true
        )
    }
}
