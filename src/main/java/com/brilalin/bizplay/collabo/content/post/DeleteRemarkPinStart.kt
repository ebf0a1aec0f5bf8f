/*
 * Marks the view model's remark UI state as loading. DeleteRemarkPinReset is the counterpart that
 * clears it.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteRemarkPinStart(private val viewModel: PostDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseActRemarkPinD001>) {
        // update reapplies the copy until its compare-and-set succeeds, so concurrent changes to
        // other fields survive.
        viewModel.remarkUiStateFlow.update {
            it.copy(isLoading = true)
        }
    }
}
