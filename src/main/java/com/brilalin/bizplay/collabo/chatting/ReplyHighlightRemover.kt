package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.adapter.ChatAdapter

internal class ReplyHighlightRemover(
    private val fragment: ChattingFragment
) {
    fun run() {
        fragment.chatAdapter.removeReplyHighlight()
    }
}
