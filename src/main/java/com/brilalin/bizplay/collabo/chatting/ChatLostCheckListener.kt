/*
 * Receives the reply to a lost-message check and feeds the raw payload back into the chatting
 * fragment's send path, marked as a lost check with sync on; any exception is logged, not
 * rethrown.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.sws.comm.debug.PrintLog

/**
 * ChattingFragment Listener Class
 * 채팅 유실요청및 응답
 */
internal class ChatLostCheckListener(private val fragment: ChattingFragment) : BizInterfaceAdapter() {
    override fun msgTrRecv(tranCd: String, obj: Any) {
        super.msgTrRecv(tranCd, obj)
        try {
            fragment.sendMessage(
                "N",
                jsonObject = obj,
                tranCd = tranCd,
                isLostCheck = true,
                syncTxFlag = true
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
