/*
 * Tells the server that the user has left a chat room. It sends a room-exit socket and a
 * user-removal socket, then a read-marking socket when read records are given, and finally calls
 * exitChattingRoom.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0003
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0004
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import org.json.JSONArray

/**
 * 채팅방 완전히 퇴장시, 서버에 채팅방 퇴장을 전달해야함
 */
internal suspend fun DevChattingViewModel.leaveChatRoom(
    userId: String,
    roomSrno: String,
    msgRecJSONArray: JSONArray?
) {
    // Failures while building or sending the exit and removal sockets are only logged, so read
    // marking and exitChattingRoom still run.
    try {
        //[2] 방 나가기 소켓 송신
        val exitSendSocket = SocketList0004(
            roomSrno = userId,
            chattingRoomSrno = roomSrno,
        )
        sendSocket(exitSendSocket)

        // 유저 삭제(나가기) 소켓 전송 => size : 1
        val userDeleteSocket = SocketChat0003(
            roomSrno = roomSrno,
            androidId = BizPref.Config.getFcmToken(context),
            addUserRec = null,
            delUserRec =
            listOf(
                SocketChat0003.DelUserRec(inRcvrUserId = userId)
            )
        )
        sendSocket(userDeleteSocket)
    } catch (e: Exception) {
        PrintLog.printException(e)
    }

    // 채팅방을 나갈때 읽음처리를 한번더 해줘야한다!
    if (msgRecJSONArray != null) {
        // Read marking is sent before exitChattingRoom is called. When the records are null, only
        // exitChattingRoom runs.
        val param = SocketChat0001(
            roomSrno,
            BizPref.Config.getFcmToken(context),
            msgRecJSONArray
        )
        sendSocket(param)
        exitChattingRoom(roomSrno)
    } else exitChattingRoom(roomSrno)
}
