/*
 * Switches the post detail editor between reply mode and normal mode, based on an IsReplying
 * state. Entering reply mode also picks the remark being answered after a short pause. Cancelling
 * from the editor clears the text and resets the view model's reply state.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.brilalin.bizplay.collabo.content.post.contract.IsReplying
import kotlinx.coroutines.delay

/**
 * Runs when the user dismisses the reply banner. The view model reset runs in the view lifecycle
 * scope, so it is cancelled if the view is destroyed first.
 */
private fun PostDetailFragment.clearEditorAndReplying(isReplying: IsReplying) {
    binding.editor.run {
        setText("")
    }
    viewLifecycleOwner.lifecycleScope.launch { postDetailViewModel.clearIsReplying(isReplying.isPinReply) }
}

internal suspend fun PostDetailFragment.displayReplying(isReplying: IsReplying) {
    if (isReplying.showEditorReplying()) {
        // In reply mode the list's bottom padding is set to 150, and it goes back to 0 when
        // leaving. The other three sides keep their current values.
        binding.rvReplyList.setPadding(binding.rvReplyList.paddingStart, binding.rvReplyList.paddingTop, binding.rvReplyList.paddingEnd, 150)
        setEditorFocus(true)
        binding.editor.showReply(isReplying.userNm, isReplying.userId, isReplying.isReply()) {
            clearEditorAndReplying(isReplying)
        }
        // Waits 300 ms after the reply banner is shown before the target is applied. This suspends
        // the caller, so displayReplying must be called from a coroutine.
        delay(300)
        applyReplyTarget(isReplying.remarkSrno, isReplying.replySrno, isReplying.isPinReply)
    }
    else {
        binding.rvReplyList.setPadding(binding.rvReplyList.paddingStart, binding.rvReplyList.paddingTop, binding.rvReplyList.paddingEnd, 0)
        binding.editor.hideReply()
        setEditorFocus(false)
    }
}
