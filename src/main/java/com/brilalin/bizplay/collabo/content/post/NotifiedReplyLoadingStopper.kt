/*
 * Clears isLoading by replacing the remark UI state with a copy. Every other field is kept, and
 * neither the collector nor the error changes the outcome.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import kotlinx.coroutines.flow.FlowCollector

class NotifiedReplyLoadingStopper(private val model: PostDetailViewModel) {
    suspend operator fun invoke(
        result: FlowCollector<Pair<List<PostViewReplyItem>, List<PostViewReplyItem>>>,
        e: Throwable
    ) {
        model.remarkUiStateFlow.value = model.remarkUiStateFlow.value.copy(isLoading = false)
    }
}
