package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatBotInfo

/**
 * Stores response, then emits true on the flag; emit may suspend.
 */
internal suspend fun getChatBotInfoTask(
    viewModel : DevChattingViewModel,
    response: ChatBotInfo
) {
    viewModel._chatBotInfoLiveData.value = response

    viewModel._chatBotInfoFailedFlag.emit(true)
}
