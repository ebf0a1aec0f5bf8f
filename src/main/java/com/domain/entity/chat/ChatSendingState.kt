/*
 * Models a chat send as idle, in progress, failed or complete, with the uuid or the resulting item
 * and message.
 */
package com.domain.entity.chat

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

sealed interface ChatSendingState {
    data object Idle : ChatSendingState
    data class SendProgress(val uuid: String) : ChatSendingState
    data class SendFail(val uuid : String) : ChatSendingState
    data class SendComplete(val item : ChatMessageItem, val message : ChatCreateMessage) : ChatSendingState

    /**
     * True only for SendProgress; failed and completed sends both count as not sending.
     */
    fun isSendingState() : Boolean {
        return this is SendProgress
    }
}
