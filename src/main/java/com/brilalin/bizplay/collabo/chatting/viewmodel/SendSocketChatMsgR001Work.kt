/*
 * Sends one outgoing chat payload over the socket. The JSON array goes once to the room. Unless
 * the message type is "A", it is also sent once for each id in socketUserIdList. After these sends
 * it clears flagState.isNeedSocketConnectingForSendMessage. An exception from any step is caught
 * and logged to ChatErrorLogger instead of being thrown to the caller.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatErrorLogger
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0001
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import org.json.JSONArray

/**
 * 채팅 방에서 채팅 메시지 전송하는 socket 통신을 전송한다.
 */
internal fun RenewalChattingViewModel.sendSocketChatMsgR001Work(
    jsonArray: JSONArray,
    roomSrno: String,
    msgGb: String
) {
    try {
        // An empty array sends nothing and leaves the send-connection flag unchanged.
        if (jsonArray.length() > 0) {
            // 채팅방으로 전송
            val socket1 = SocketChat0001(
                roomSrno,
                BizPref.Config.getFcmToken(context),
                jsonArray
            )
            PrintLog.printSingleLog("SG2", "sendSocketChatMsgR001() SendSocket 1 : $socket1")
            sendSocket(socket1)

            // 메시지 구분이 "A"가 아니면 참여 유저별 목록으로도 전송
            if (!(msgGb.equals("A"))) {
                socketUserIdList.forEach {

                    val socket2 = SocketList0001(
                        it,
                        roomSrno,
                        jsonArray
                    )
                    PrintLog.printSingleLog("SG2", "sendSocketChatMsgR001() SendSocket 2 : $socket2")
                    sendSocket(socket2)
                }
            }
            // This line is reached only when every send above returned without throwing.
            flagState.isNeedSocketConnectingForSendMessage = false
        }
    } catch (e: Exception) {
        ChatErrorLogger.logError(
            tag = "SG2",
            msg = "sendSocketChatMsgR001() Error : ",
            error = e
        )
    }
}
