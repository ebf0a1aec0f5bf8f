package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ChatRoomName
import kotlinx.coroutines.CoroutineScope

/** 채팅 목록에서 특정 ChatRoomName을 업데이트하는 클래스 */
class CurrentChattingMessageEmitter(
    private val viewModel: ChattingListViewModel,
    private val chatRoomName: ChatRoomName
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateChatRoomNameEvent.emit(chatRoomName)
    }
}
