/*
 * Maps each legacy room-info response to one ChatRoomInfo and forwards it, carrying the next chat
 * serial number across.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.ResponseChatRoomInfoLegacy
import com.data.remote.dto.chat.mapper
import kotlinx.coroutines.flow.FlowCollector

class ChatRoomLegacyMapCollector(
    private val collector: FlowCollector<ChatRoomInfo>,
) : FlowCollector<ResponseChatRoomInfoLegacy> {
    override suspend fun emit(value: ResponseChatRoomInfoLegacy) {
        collector.emit(
            value.listRec.first().mapper().apply {
                chatBotRoomChatSrno = value.nextRoomChatSrno
            },
        )
    }
}
