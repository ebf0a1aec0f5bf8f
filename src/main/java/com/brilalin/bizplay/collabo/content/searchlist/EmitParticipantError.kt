/*
 * Publishes a failure to the search UI as an error state.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun RenewalSearchListViewModel.emitParticipantError(e: Throwable) {
    mutableSearchUiState.emit(UiState.Error(e))
}
