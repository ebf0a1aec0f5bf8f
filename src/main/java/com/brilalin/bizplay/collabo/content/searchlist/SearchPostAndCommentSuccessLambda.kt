/*
 * Publishes a finished SearchListItem as UiState.Success on the view model's search state, which
 * is its only effect.
 */
package com.brilalin.bizplay.collabo.content.searchlist

import com.brilalin.bizplay.collabo.content.searchlist.data.SearchListItem
import com.brilalin.bizplay.collabo.content.template.UiState

internal class SearchPostAndCommentSuccessLambda(
    private val model: RenewalSearchListViewModel,
){
    suspend operator fun invoke(item: SearchListItem) {
        model.mutableSearchUiState.emit(UiState.Success(item))
    }
}
