package com.brilalin.bizplay.collabo.chatting.media

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Drives voice-message playback for the chat list: play/stop events, the play-time flow with the
 * scope to draw it in, and the next playback speed (value, label) for an item.
 */
interface VoiceChatPlayerListener {
    /**
     * The flow should be collected in the paired scope, so collection ends when that scope is
     * cancelled.
     */
    fun getCurrentPlayTimeFlow(): Pair<Flow<Int>, CoroutineScope>

    fun onControlEvent(status: PlayerStatus)

    /**
     * The returned label is the text shown for the returned speed value.
     */
    fun onChangeSpeed(speed: ChatMessageItem): Pair<Float, String>
}
