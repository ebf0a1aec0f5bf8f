/*
 * Clears the remark UI state's loading flag, keeping its other fields.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.update

internal fun PostDetailViewModel.resetRemarkLoading() {
    remarkUiStateFlow.update { it.copy(isLoading = false) }
}
