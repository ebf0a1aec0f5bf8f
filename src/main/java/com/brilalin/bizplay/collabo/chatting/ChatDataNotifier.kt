/*
 * Picks how the fragment's chat list is refreshed: a full reset with animation, a range update
 * over the trailing items, or a plain full reset, with animation checked first so it wins.
 */
package com.brilalin.bizplay.collabo.chatting

import com.data.repository.chat.ChatErrorLogger
import com.brilalin.bizplay.collabo.chatting.adapter.ChatAnimation

internal class ChatDataNotifier(
    private val isAnimation: Boolean,
    private val fragment: ChattingFragment,
    private val chatAnimation: ChatAnimation,
    private val notifyLastItemsOnly: Boolean
) {

    fun notifyChatData() {
        if (isAnimation) {
            return fragment.setChatItems(fragment.chatItems, 79, chatAnimation)
        }

        if (notifyLastItemsOnly) {

            try {
                // Starts at the last message and covers the sending and failed entries plus two
                // more; if the adapter throws, the list is fully reset instead.
                fragment.chatAdapter.notifyItemRangeChanged(
                    fragment.messageList.size - 1,
                    fragment.sendingList.size + 2 + fragment.chatFailList.size
                )
            } catch (e: Exception) {
                ChatErrorLogger.logError("notifyChatData // chatAdapter.notifyItemRangeChanged // e :", e, "sjk")
                fragment.setChatItems(fragment.chatItems, 7)
            }

        } else {
            fragment.setChatItems(fragment.chatItems, 8)
        }
    }

}
