/*
 * Changes a room's push alarm setting by sending the new flag to both the room socket and the list
 * socket under the current user id. It then shows a confirmation toast and updates
 * chatState.alarm.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0005
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0003
import core.data.pref.BizPref

/**
 * 채팅방 알람 설정 변경
 */
internal suspend fun RenewalChattingViewModel.updateAlarmWork(
    roomSrno: String,
    isPushYn: String
) {
    // 채팅방 알림 설정 socket 전송
    val socket1 = SocketChat0005(
        roomSrno = roomSrno,
        inRcvrUserId = BizPref.Config.getUserId(context),
        pushAlamYn = isPushYn
    )
    sendSocket(socket1)

    // 대화방 알림 설정 socket 전송
    val socket2 = SocketList0003(
        BizPref.Config.getUserId(context),
        roomSrno,
        isPushYn
    )
    sendSocket(socket2)

    val message = context.getString(if (isPushYn == "Y") R.string.CHAT_A_097 else R.string.CHAT_A_098)
    viewEvent.value = RenewalChattingViewModel.ViewEvent.SuccessToast(message)
    // Only the exact string "Y" turns the alarm on, and any other value, including "y", turns it
    // off.
    chatState.alarm.value = (isPushYn == "Y")
}
