/*
 * Publishes a create-chat-room view event that carries the given room.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatCreateRoom

internal fun RenewalChattingViewModel.createDvsnChattingRoomEvent(room: ChatCreateRoom) {
    viewEvent.value = RenewalChattingViewModel.ViewEvent.CreateChatRoom(room)
}
