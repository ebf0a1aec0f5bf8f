/*
 * Reports a failed search flow by emitting the thrown exception as UiState.Error on the view
 * model's search state. The collector argument is never used.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.template.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPostAndCommentErrorLambda(
    private val model: RenewalSearchListViewModel,
){
    suspend operator fun invoke(collector: FlowCollector<SearchListItem>, e: Throwable) {
        model.mutableSearchUiState.emit(UiState.Error(e))
    }
}
