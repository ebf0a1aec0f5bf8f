/*
 * Stores the fetched chatbot info, then emits true on chatBotReadyState, so readiness is signalled
 * after the value is set.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatBotInfo

internal suspend fun getChatBotInfoTask(
    viewModel : DevChattingViewModel,
    response: ChatBotInfo
) {
    viewModel.chatBotInfo.value = response

    viewModel.chatBotReadyState.emit(true)
}
