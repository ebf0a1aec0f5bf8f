/*
 * Leaves a chat room: it sends leave requests over the socket through the view model, optionally
 * forwards pending message records, and then closes the room. The first two sends share one try
 * block, so a failure there is only logged and the exit still happens.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0001
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0003
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0004
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import org.json.JSONArray

class LeaveChatRoomAction(private val model: RenewalChattingViewModel,
                          private val userId: String,
                          private val roomSrno: String,
                          private val msgRecJSONArray: JSONArray?
) {

    fun execute() {
        try {
            model.sendSocket(SocketList0004(userId, roomSrno))
            model.sendSocket(SocketChat0003(
                roomSrno=roomSrno,
                androidId=BizPref.Config.getFcmToken(model.context),
                delUserRec= listOf(SocketChat0003.DelUserRec(inRcvrUserId = userId))
            ))
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        // With a non-null array, the records go out before the exit; with null, the elvis branch
        // exits without sending anything more.
        msgRecJSONArray?.let {
            model.sendSocket(SocketChat0001(
                roomSrno,
                BizPref.Config.getFcmToken(model.context),
                it
            ))
            model.exitChattingRoom(roomSrno = roomSrno)
        } ?: model.exitChattingRoom(roomSrno = roomSrno)
    }
}
