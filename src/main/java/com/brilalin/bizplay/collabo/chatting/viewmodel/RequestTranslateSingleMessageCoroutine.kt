/*
 * Refreshes one translated chat message in place and tells the view to redraw it.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

internal class RequestTranslateSingleMessageCoroutine(private val it: ChatMessageItem,
                                           private val item: ChatMessageItem,
                                                      private val model: RenewalChattingViewModel)
    : Runnable {

    override fun run() {
        // The fields are copied into it before the event is posted, so the view receives the
        // already-updated object.
        it.apply {
            this.roomChatSrno = item.roomChatSrno
            emoticonPath = item.emoticonPath
            msgGb = item.msgGb
        }

        model.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateTranslationSingle(it)
    }
}
