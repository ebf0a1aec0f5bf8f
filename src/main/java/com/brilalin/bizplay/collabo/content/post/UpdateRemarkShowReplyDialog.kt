/*
 * On failure, emits an event that hides the reply dialog; the throwable is not used.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent

class UpdateRemarkShowReplyDialog(
    private val viewModel: PostDetailViewModel
) {
    suspend fun handle(e: Throwable) {
        viewModel.eventFlow.emit(
            PostDetailEvent.ShowReplyDialog(
                isShow = false,
            )
        )
    }
}
