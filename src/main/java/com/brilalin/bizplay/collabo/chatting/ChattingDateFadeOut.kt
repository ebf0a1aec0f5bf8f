/*
 * Waits one second, then calls fadeOut on the chatting date view and stores the returned animator
 * on the scroll listener.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.fadeOut
import kotlinx.coroutines.delay

class ChattingDateFadeOut(
    private val listener: ChatViewScrollListener,
    private val fragment: DevChattingFragment,
) {
    suspend fun fadeOutChattingDate() = with(fragment) {
        // If the coroutine is cancelled during this delay, the fade never starts.
        delay(1000L)
        val animator = binding.cdChattingDate.fadeOut(1f, .5f, 200)
        listener.scrollDateAnimator = animator
    }
}
