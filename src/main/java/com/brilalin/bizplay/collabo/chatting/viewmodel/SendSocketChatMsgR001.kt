/*
 * Sends a batch of chat messages over the socket. It sends one SocketChat0001 packet for the room,
 * carrying the FCM token, and then, unless msgGb is "A", one SocketList0001 packet for each user
 * in socketUserIdList. An empty array sends nothing.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.chat.ChatErrorLogger
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0001
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import org.json.JSONArray

internal fun DevChattingViewModel.sendSocketChatMsgR001( jsonArray : JSONArray,
                                              roomSrno :String,
                                              msgGb:String)
{
    try{
        if( jsonArray.length() > 0 ) {

            val socketChatData = SocketChat0001(roomSrno, BizPref.Config.getFcmToken(context), jsonArray)
            PrintLog.printSingleLog("SG2", "sendSocketChatMsgR001() SendSocket 1 : $socketChatData")
            sendSocket(socketChatData)

            if( msgGb != "A") {
                socketUserIdList.forEach { userId ->
                    val socketListData = SocketList0001(userId, roomSrno, jsonArray)
                    PrintLog.printSingleLog("SG2", "sendSocketChatMsgR001() SendSocket 2 : $socketListData")
                    sendSocket(socketListData)
                }
            }

            // The flag is cleared only after every send returns without throwing. An empty array
            // or an exception leaves it unchanged.
            flagState.isNeedSocketConnectingForSendMessage = false
        }
    }catch(e : Exception){
        // Exceptions from building or sending a packet are logged and not rethrown, so the
        // remaining list packets are skipped.
        ChatErrorLogger.log("sendSocketChatMsgR001() Error : ", e, "SG2")
    }
}
