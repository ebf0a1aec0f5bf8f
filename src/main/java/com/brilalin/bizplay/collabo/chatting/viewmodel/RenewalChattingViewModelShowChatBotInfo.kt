package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatBotInfo

/**
 * The chatbot info is published for the panel that shows it.
 */
internal suspend fun RenewalChattingViewModel.showChatBotInfo(info: ChatBotInfo) {
    chatBotInfo.value = info
}
