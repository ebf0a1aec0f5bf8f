/*
 * Declares the chat screen's state. Messages are kept in four lists: all, sending, complete and
 * failed. It also carries pagination, the start and end chat serials, and observable toggles
 * exposed as StateFlow or LiveData. Each mutator takes the target ArrayList as a parameter, so the
 * same methods can act on any of the lists.
 */
package com.brilalin.bizplay.collabo.chatting.model

import androidx.lifecycle.LiveData

import com.domain.entity.file.GoogleDocsLinkResult
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem

import java.util.ArrayList

import kotlinx.coroutines.flow.StateFlow

interface ChatState {
    val chatList: List<ChatMessageItem>
    val chatSendingList: List<ChatMessageItem>
    val chatCompleteList: List<ChatMessageItem>
    val chatFailList: List<ChatMessageItem>
    val chatPagination: Pagination
    val startRoomChatSrno: String
    val endRoomChatSrno: String
    val googleDocsLinkResult: LiveData<GoogleDocsLinkResult>
    val secret: StateFlow<SecretState>
    val pin: StateFlow<Boolean>
    val alarm: StateFlow<Boolean>

    val attach: StateFlow<Boolean>
    val attachMenuList: Map<String, MenuItem>
    val secretTimer: Map<String, Int>

    /**
     * Removal works by chat serial or by index. Only the index overload returns the removed item.
     */
    fun removeChatMessageItem(chatList: ArrayList<ChatMessageItem>, roomChatSrno: String)
    fun removeChatMessageItem(chatList: ArrayList<ChatMessageItem>, position: Int): ChatMessageItem
    fun addChatMessageItem(chatList: ArrayList<ChatMessageItem>, data: ChatMessageItem)
    /**
     * The indexed overload inserts at a given position. The other adds without one.
     */
    fun addChatMessageItem(chatList: ArrayList<ChatMessageItem>, index: Int, data: ChatMessageItem)
    fun addAllChatMessageItem(chatList: ArrayList<ChatMessageItem>, data: List<ChatMessageItem>)
    fun addSortChatMessageItem(chatList: ArrayList<ChatMessageItem>, data: ChatMessageItem)
    fun removeIfChatMessageItem(list: ArrayList<ChatMessageItem>, block: (ChatMessageItem) -> Boolean)
    fun clearChatMessageList(chatList: ArrayList<ChatMessageItem>)

    /**
     * Takes a String chat id and an Int, matching the key and value types of the secretTimer map.
     */
    fun putSecretTimer(chatId : String, timer: Int)
}
