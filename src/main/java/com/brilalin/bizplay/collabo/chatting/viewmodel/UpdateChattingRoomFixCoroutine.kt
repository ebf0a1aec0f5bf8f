/*
 * Handles a room pin change result. On failure it shows the exceed-fix-room dialog; otherwise it
 * shows a success toast, emits the new pin state and asks for the room fix to be sent.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.R

internal suspend fun ChattingViewModel.updateChattingRoomFixCoroutine(
    resultSuccess: Boolean,
    pinYn: String,
    roomSrno: String,
) {
    if (!resultSuccess) {
        viewEventLiveData.value = ChattingViewModel.ViewEvent.ShowExceedFixRoomDialog
        return
    }

    val resultMessage = if (pinYn == "Y") {
        context.getString(R.string.CHAT_A_095)
    } else {
        context.getString(R.string.CHAT_A_096)
    }
    viewEventLiveData.value = ChattingViewModel.ViewEvent.SuccessToast(resultMessage)
    chatState.pin.emit(pinYn == "Y")

    viewEventLiveData.value = ChattingViewModel.ViewEvent.SendChatRoomFix(roomSrno, pinYn)
}
