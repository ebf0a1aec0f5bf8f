/*
 * Marks a project search as begun: it sets page.trSending, then emits the loading UI state.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RenewalSearchListViewModel.searchProjectStart(
    collector: FlowCollector<ResponseActProjectList>
) {
    // Raised before Loading is emitted.
    page.trSending = true

    mutableSearchUiState.emit(UiState.Loading)
}
