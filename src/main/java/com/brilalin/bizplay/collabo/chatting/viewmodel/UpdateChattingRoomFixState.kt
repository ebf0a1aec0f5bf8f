package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent

/**
 * 채팅방 고정 상태 변경
 *
 * @param success 채팅방 고정 성공 여부
 * @param roomSrno 채팅방 일련번호
 * @param pinYn 채팅방 고정 여부
 */
internal suspend fun DevChattingViewModel.updateChattingRoomFixState(success : Boolean, roomSrno : String, pinYn : String) {
    // A failed pin shows the exceed-limit dialog and stops, leaving the pin state unchanged.
    if (success.not()) {
        viewEvent.value = ViewEvent.ShowExceedFixRoomDialog
        return
    }

    val message = if (pinYn == "Y") {
        context.getString(R.string.CHAT_A_095)
    } else {
        context.getString(R.string.CHAT_A_096)
    }

    viewEvent.value = ViewEvent.SuccessToast(message)

    // Only "Y" counts as pinned.
    chatState.pin.emit(pinYn == "Y")

    viewEvent.value = ViewEvent.SendChatRoomFix(roomSrno, pinYn)
}
