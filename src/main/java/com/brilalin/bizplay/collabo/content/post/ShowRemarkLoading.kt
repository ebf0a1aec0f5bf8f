/*
 * Turns on the remark loading flag, replacing the state value with a copy.
 */
package com.brilalin.bizplay.collabo.content.post

/**
 * 리마크 로딩을 시작함
 */
internal fun PostDetailViewModel.showRemarkLoading() {
    remarkUiStateFlow.value =
        remarkUiStateFlow.value.copy(isLoading = true)
}
