/*
 * Forwards each room-info response downstream as the ChatRoomInfo built by its mapper, one output
 * per input and in the same order.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.ResponseChatRoomInfo
import com.data.remote.dto.chat.mapper
import kotlinx.coroutines.flow.FlowCollector

class ChatRoomMapCollector(
    private val collector: FlowCollector<ChatRoomInfo>,
) : FlowCollector<ResponseChatRoomInfo> {
    override suspend fun emit(value: ResponseChatRoomInfo) {
        collector.emit(
            value.mapper(),
        )
    }
}
