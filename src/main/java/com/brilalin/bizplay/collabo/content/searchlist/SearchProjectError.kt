/*
 * Reports a failed project search to observers as an error UI state.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.template.UiState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RenewalSearchListViewModel.searchProjectError(
    flowCollector: FlowCollector<SearchListItem>,
    cause: Throwable
) {
    // Wraps the throwable itself rather than a message string.
    mutableSearchUiState.emit(UiState.Error(cause))
}
