/*
 * Stores the given chat bot info, even null, in chatBotInfo.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatBotInfo

internal
fun ChattingViewModel.updateChatBotInfo(info: ChatBotInfo?) {
    chatBotInfo.value = info
}
