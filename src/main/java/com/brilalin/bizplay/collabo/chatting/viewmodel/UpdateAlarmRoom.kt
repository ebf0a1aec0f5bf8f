/*
 * Applies a chat room's notification setting by sending the push flag in two socket messages,
 * showing a confirmation toast and storing the flag in the room's alarm state.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0005
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0003
import com.brilalin.bizplay.collabo.R
import core.data.pref.BizPref

/**
 * 채팅방 알림 설정
 */
internal fun DevChattingViewModel.updateAlarmRoom(roomSrno : String, isPushYn : String) {

    sendSocket(SocketChat0005(roomSrno = roomSrno, inRcvrUserId = BizPref.Config.getUserId(context), pushAlamYn = isPushYn))
    sendSocket(SocketList0003(BizPref.Config.getUserId(context), roomSrno, isPushYn))

    val message = if (isPushYn == "Y") {
        context.getString(R.string.CHAT_A_097)
    } else {
        context.getString(R.string.CHAT_A_098)
    }

    viewEvent.value = RenewalChattingViewModel.ViewEvent.SuccessToast(message)

    chatState.alarm.value = isPushYn == "Y"
}
