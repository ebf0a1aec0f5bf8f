package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatBotInfo

/**
 * Info is set before visibility is emitted, so the shown panel reads the new value.
 */
private suspend fun RenewalChattingViewModel.showChatBotInfo(info: ChatBotInfo) {
    chatBotInfo.value = info
    chatBotVisible.emit(true)
}
