/*
 * Forwards a created room to the view as a CreateChatRoom event, with no serial check or socket
 * traffic.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatCreateRoom

internal suspend fun createDvsnChattingRoomTask(
    viewModel: DevChattingViewModel,
    chatCreateRoom: ChatCreateRoom,
) {
    viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CreateChatRoom(chatCreateRoom)
}
