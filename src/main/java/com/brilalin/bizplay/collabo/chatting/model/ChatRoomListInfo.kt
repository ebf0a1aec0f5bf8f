/*
 * Pairs one CHAT_LIST_ITEM with a nextRoomChatSrno string, with no defaults for either.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

data class ChatRoomListInfo(
    val nextRoomChatSrno: String,
    val chatListItem: CHAT_LIST_ITEM,
)
