/*
 * Handles the server reply after a chat notice is registered. It first shows the notice banner
 * from the data captured at construction, then appends the returned message records to the chat
 * list and scrolls down, then broadcasts the notice over the chat socket. All steps share one try
 * block, so an exception at any step skips every later step and is only logged.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.socket.ChatSocketUtil
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import org.json.JSONArray

/**
 * ChattingFragment Listener Class
 * 공지등록 응답 Listener
 */
internal class ChatNoticeReceiveListener(
    private val fragment: ChattingFragment,
    private val data: ResponseColabo2ChatNoticeSeeU001Data
) : BizInterfaceAdapter() {
    override fun msgTrRecv(tranCd: String, obj: Any) {
        super.msgTrRecv(tranCd, obj)
        try {
            val binding = fragment.binding
            binding.chattingNotice.setChatNotice(
                "D",
                "Y",
                data.cntn,
                data.rgsrNm,
                data.rgsnDttm,
                false
            )

            // The parsed reply's message records go into the local list here, and the raw MSG_REC
            // array is sent as an update record below.
            val res =
                TX_COLABO2_CHAT_MSG_R001_RES(fragment.hostActivity, obj, tranCd)

            // Insert
            fragment.sendMessageRecordsDefault(res.getMSG_REC(), "E")
            fragment.chatAdapter.notifyItemInserted(fragment.chatAdapter.itemCount)
            fragment.scrollToBottom()

            // The cast below expects the reply to be a JSONArray whose first object holds MSG_REC;
            // any other shape throws, lands in the catch and skips the socket send.
            val roomSrno = fragment.extraChat.Param.roomSrno

            (obj as JSONArray).getJSONObject(0).getJSONArray("MSG_REC").let { jsonObjectArray ->
                fragment.sendMsgRecord(roomSrno, "U", jsonObjectArray, false)
            }

            val context = fragment.requireContext()
            val socket = fragment.socket
            val roomSrno1 = fragment.extraChat.Param.roomSrno
            // The serial is read from the notice view after setChatNotice above, so the socket
            // message carries whatever value that view holds at this point.
            val noticeSrno = fragment.binding.chattingNotice.noticeSrno

            //socket send
            ChatSocketUtil.sendChat0010Notice(context, socket, roomSrno1, noticeSrno, data)

            PrintLog.printSingleLog("jsh", "CHAT0010 SRNO >>> " + fragment.binding.chattingNotice.noticeSrno)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
