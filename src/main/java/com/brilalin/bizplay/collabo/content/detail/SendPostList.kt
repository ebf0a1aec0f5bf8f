/*
 * Sends the current post list, or an empty list if it is null, as a SetPostList side effect.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.DetailViewSideEffect

private suspend fun DetailViewModel.sendPostList() {
    sideEffectChannel.send(
        DetailViewSideEffect.SetPostList(
            detailViewState.postList.value ?: emptyList()
        )
    )
}
