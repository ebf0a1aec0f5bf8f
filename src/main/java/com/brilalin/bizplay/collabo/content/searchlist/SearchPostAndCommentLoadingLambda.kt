/*
 * Starts a search request. It sets the page's trSending flag first, then emits UiState.Loading on
 * the view model's search state, and it emits nothing into the collector.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.ResponseFullSearchR001
import com.brilalin.bizplay.collabo.content.template.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPostAndCommentLoadingLambda(
    private val model: RenewalSearchListViewModel,
){
    suspend operator fun invoke(collector: FlowCollector<ResponseFullSearchR001>) {
        model.page.trSending = true
        model.mutableSearchUiState.emit(UiState.Loading)
    }
}
