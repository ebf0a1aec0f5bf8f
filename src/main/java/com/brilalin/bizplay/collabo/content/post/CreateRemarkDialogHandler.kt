/*
 * Calling run emits ShowReplyDialog(false) on the view model's event flow.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent

class CreateRemarkDialogHandler(
    private val viewModel: PostDetailViewModel,
) {
    suspend fun run() {
        viewModel.eventFlow.emit(PostDetailEvent.ShowReplyDialog(false))
    }
}
