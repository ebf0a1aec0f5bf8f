/*
 * Emits ShowReplyDialog(false), undoing the true that runCreateRemark emits at its start.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent

internal suspend fun PostDetailViewModel.hideReplyDialog() {
	eventFlow.emit(PostDetailEvent.ShowReplyDialog(false))
}
