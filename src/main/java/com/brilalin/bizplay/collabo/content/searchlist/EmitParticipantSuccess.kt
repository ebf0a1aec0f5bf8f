/*
 * Publishes a participant search result to the search UI as a success state carrying the merged
 * item.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun RenewalSearchListViewModel.emitParticipantSuccess(item: SearchListItem) {
    mutableSearchUiState.emit(UiState.Success(item))
}
