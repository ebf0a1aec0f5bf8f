/*
 * Declares chat room state: menu items and integer timers keyed by string, a Google Docs link
 * result as LiveData, startRoomChatSrno and endRoomChatSrno, messages with their pagination,
 * separate sending, failed and completed lists, and StateFlows for alarm, attach, pin and secret.
 */
package com.brilalin.bizplay.collabo.chatting.model

import androidx.lifecycle.LiveData

import com.domain.entity.file.GoogleDocsLinkResult
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem

import kotlinx.coroutines.flow.StateFlow

interface DevChatState {
    val attachMenuList: Map<String, MenuItem>
    val secretTimer: Map<String, Int>
    val googleDocsLinkResult: LiveData<GoogleDocsLinkResult>
    val startRoomChatSrno: String
    val endRoomChatSrno: String
    val chatList: List<ChatMessageItem>
    val chatPagination: Pagination
    val chatSendingList: List<ChatMessageItem>
    val chatFailList: List<ChatMessageItem>
    val chatCompleteList: List<ChatMessageItem>


    val alarm: StateFlow<Boolean>
    val attach: StateFlow<Boolean>
    val pin: StateFlow<Boolean>
    val secret: StateFlow<SecretState>
}
