/*
 * Sets the remark loading flag while keeping every other field of the current state.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.RemarkUiState

internal suspend fun PostDetailViewModel.startRemarkLoading() {
    // Retries whenever another update lands between reading and swapping the state.
    while (true) {
        val prevState = remarkUiStateFlow.value
        if (
            remarkUiStateFlow.compareAndSet(
                expect = prevState,
                update = prevState.copy(isLoading = true)
            )
        ) {
            break
        }
    }
}
