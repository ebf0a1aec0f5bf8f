/*
 * Publishes a single search list item to observers by emitting it wrapped in a success UI state.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun RenewalSearchListViewModel.searchProjectSuccess(
    item: SearchListItem
) {
    mutableSearchUiState.emit(UiState.Success(item))
}
