/*
 * After a one-second pause, fades the date label from full to half opacity over 200 ms and stores
 * the animator on the listener.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.fadeOut

import kotlinx.coroutines.delay

internal class ScrollDateFadeOut(
    private val listener: ChatViewScrollListener,
    private val fragment: ChattingFragment
) {
    suspend fun run() {
        delay(1000L)
        val cdChattingDate = fragment.binding.cdChattingDate
        listener.scrollDateAnimator =
            cdChattingDate.fadeOut(
                startAlpha = 1f,
                endAlpha = 0.5f,
                timeMs = 200L
            )
    }
}
