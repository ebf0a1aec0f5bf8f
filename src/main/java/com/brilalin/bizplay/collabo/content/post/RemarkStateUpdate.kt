/*
 * Copies the remark list, counts and pin list from a new state into the current remark state,
 * retrying until the swap succeeds.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.RemarkUiState

internal suspend fun PostDetailViewModel.applyRemarkState(
    state: RemarkUiState
) {
    while (true) {
        val prevState = remarkUiStateFlow.value
        if (
            remarkUiStateFlow.compareAndSet(
                expect = prevState,
                update = prevState.copy(
                    remarkList = state.remarkList,
                    beforeCnt = state.beforeCnt,
                    afterCnt = state.afterCnt,
                    totalCnt = state.totalCnt,
                    onlyRemarkCnt = state.onlyRemarkCnt,
                    pinList = state.pinList
                )
            )
        ) {
            break
        }
    }
}
