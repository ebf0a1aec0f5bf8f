/*
 * Sets the pagination trSending flag first, then emits Loading to the product state.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.UiState

internal suspend fun showProductSearchLoading(
    viewModel: EditPost3ViewModel,
) {
    viewModel.pagination.trSending = true
    viewModel.mutableProductState.emit(UiState.Loading)
}
