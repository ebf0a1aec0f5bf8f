/*
 * Clears the isLoading flag that DeleteRemarkPinStart sets in the remark UI state. The throwable
 * is never inspected, so every error gets the same reset.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteRemarkPinReset(private val viewModel: PostDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseActRemarkPinD001>, e: Throwable) {
        viewModel.remarkUiStateFlow.update {
            it.copy(isLoading = false)
        }
    }
}
