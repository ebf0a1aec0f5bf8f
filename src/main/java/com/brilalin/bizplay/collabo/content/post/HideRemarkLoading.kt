/*
 * Turns off the remark loading flag by copying the current state value and writing it back.
 */
package com.brilalin.bizplay.collabo.content.post

/**
 * 리마크 로딩을 멈춤
 */
internal fun PostDetailViewModel.hideRemarkLoading() {
    remarkUiStateFlow.value =
        remarkUiStateFlow.value.copy(isLoading = false)
}
