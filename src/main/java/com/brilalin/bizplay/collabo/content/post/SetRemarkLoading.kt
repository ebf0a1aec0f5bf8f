package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.update

/**
 * Marks the remark UI state as loading through an atomic update.
 */
internal fun PostDetailViewModel.setRemarkLoading() {
    remarkUiStateFlow.update { it.copy(isLoading = true) }
}
