package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import kotlinx.coroutines.launch

/**
 * 번역된 단건 메시지를 화면에 반영하도록 이벤트 전달
 */
fun ChattingViewModel.updateTranslationSingle(roomChatSrno: String, item: ChatMessageItem) {
    // 화면에 채팅메시지 업데이트 이벤트 호출
    viewModelScope.launch {
        // The event carries both the room chat serial number and the item, so the screen can find
        // and replace that single message.
        viewEventLiveData.value = ChattingViewModel.ViewEvent.UpdateTranslationSingle(roomChatSrno, item)
    }
}
