/*
 * Clears the remark loading flag through an atomic update that keeps every other state field.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.update

/**
 * 리마크 로딩 false로 업데이트
 */
internal fun PostDetailViewModel.clearRemarkLoading() {
    remarkUiStateFlow.update { it.copy(isLoading = false) }
}
