/*
 * Handles the result of pinning or unpinning a room. On failure it shows the exceed-fix dialog and
 * stops. On success it shows a toast, emits the pin state and then posts SendChatRoomFix.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.R

/**
 * 채팅방을 고정할 개수가 넘은 경우, 예외처리를 해준다.
 * 메시지 변경
 */
internal suspend fun RenewalChattingViewModel.updateChattingRoomFixWork(
    success: Boolean,
    pinYn: String,
    roomSrno: String
){
    if (!success) {
        viewEvent.value = RenewalChattingViewModel.ViewEvent.ShowExceedFixRoomDialog
        return
    }

    val text = if (pinYn == "Y") {
        context.getString(R.string.CHAT_A_095)
    } else {
        context.getString(R.string.CHAT_A_096)
    }
    viewEvent.value = RenewalChattingViewModel.ViewEvent.SuccessToast(text)
    // Only "Y" counts as pinned, and any other pinYn emits false but is still passed unchanged to
    // SendChatRoomFix.
    chatState.pin.emit(pinYn == "Y")
    viewEvent.value = RenewalChattingViewModel.ViewEvent.SendChatRoomFix(roomSrno, pinYn)
}
