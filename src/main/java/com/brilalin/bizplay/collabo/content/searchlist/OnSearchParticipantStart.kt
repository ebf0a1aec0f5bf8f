/*
 * Marks a participant request as sending, then shows the loading state.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun RenewalSearchListViewModel.onSearchParticipantStart() {
    page.trSending = true
    mutableSearchUiState.emit(UiState.Loading)
}
