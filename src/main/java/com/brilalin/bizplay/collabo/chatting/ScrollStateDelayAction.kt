/*
 * After a one-second suspend, fades the chatting date view and stores the returned animator on the
 * scroll listener.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.fadeOut
import kotlinx.coroutines.delay

class ScrollStateDelayAction(private val listener : RenewalChattingFragmentOnChatViewScrollListener, private val fragment: RenewalChattingFragment){
    suspend fun execute(){
        // If the calling coroutine is cancelled during this wait, the fade never starts.
        delay(1000L)
        listener.previewAnimator = fragment.binding.cdChattingDate.fadeOut(1.0f, 0.5f, 200L)
    }
}
