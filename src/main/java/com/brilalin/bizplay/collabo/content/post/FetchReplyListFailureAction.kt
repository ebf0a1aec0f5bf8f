/*
 * Clears the loading flag of the remark UI state after a reply-list fetch fails.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import kotlinx.coroutines.flow.FlowCollector

private class FetchReplyListFailureAction(
    private val viewModel: PostDetailViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
        e: Throwable
    ) {
        // copy keeps every other field of the current state, so only isLoading changes.
        viewModel.remarkUiStateFlow.value = viewModel.remarkUiStateFlow.value.copy(
            isLoading = false
        )
    }
}
