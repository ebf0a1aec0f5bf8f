/*
 * After a chat room is created, copies the room serial, room type and room chat serial from the
 * server reply into chat extras. It then asks the main view model to show the chatting room
 * fragment with them. Parsing or navigation failures are logged under this class's name.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C002_RES
import com.brilalin.sws.comm.debug.PrintLog

/**
 * ChattingFragment Listener Class
 * 채팅방 생성
 */
internal class ChatRoomCreatedListener(private val fragment: ChattingFragment) : BizInterfaceAdapter() {
    override fun msgTrRecv(tranCd: String, obj: Any) {
        super.msgTrRecv(tranCd, obj)
        try {
            val res =
                TX_COLABO2_CHAT_C002_RES(fragment.hostActivity, obj, tranCd)
            val extra_chat = Extra_Chat()
            extra_chat.Param.roomSrno = res.getROOM_SRNO()
            extra_chat.Param.roomGb = res.getROOM_GB()
            extra_chat.Param.roomChatSrno = res.getROOM_CHAT_SRNO()
            // This Intent has no target; it only wraps the extras bundle so it can travel inside
            // the display info.
            val intentMainInfo = Intent()
            intentMainInfo.putExtras(extra_chat.bundle)
            fragment.mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo("ChattingRoomFragment", intentMainInfo, Collabo.isPhone())
            )
        } catch (e: Exception) {
            PrintLog.printException(ChatRoomCreatedListener::class.java.canonicalName, e)
        }
    }
}
