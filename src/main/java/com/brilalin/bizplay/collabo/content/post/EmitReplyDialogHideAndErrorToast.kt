/*
 * Emits two events in order: one hides the reply dialog, then one shows a toast with the
 * unknown-error string.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent

private suspend fun PostDetailViewModel.emitReplyDialogHideAndErrorToast() {
    eventFlow.emit(PostDetailEvent.ShowReplyDialog(false))
    eventFlow.emit(PostDetailEvent.ShowToast(context.getString(R.string.error_unknown)))
}
