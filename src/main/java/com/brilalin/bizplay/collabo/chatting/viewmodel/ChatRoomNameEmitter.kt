/*
 * Forwards a chat room name to the view model's rename event flow.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ChatRoomName

internal suspend fun ChattingListViewModel.emitChatRoomName(name: ChatRoomName) {
    updateChatRoomNameEvent.emit(name)
}
