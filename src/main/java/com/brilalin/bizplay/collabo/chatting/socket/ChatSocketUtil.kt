/*
 * Builds JSON payloads for a Socket.IO chat protocol and emits them on a socket the caller passes
 * in. Almost every payload goes out on the "sendMessage" event, and the server tells them apart by
 * CHAT_CODE; focus start and stop use the "focusStatus" event instead. The socket is nullable, and
 * when it is null the emit is skipped without any signal. Every function except the second
 * read-receipt overload catches any exception and only logs it through PrintLog, so callers never
 * learn that a send failed. Values such as the user id and FCM token are read from BizPref.Config
 * on each call, using the given context.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import android.content.Context
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_READ_C002_RES
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import io.socket.client.Socket
import org.json.JSONArray
import org.json.JSONObject

/**
 * Socket 메시지 처리 유틸
 */
object ChatSocketUtil {

    /**
     * 채팅 메시지 전송
     */
    fun sendChat0001MsgRecord(
        context: Context?,
        socket: Socket?,
        roomSrno: String,
        msgRec: JSONArray,
        isDelivery: Boolean
    ) {
        val mSocketObject = JSONObject()
        try {
            // The FCM token, not a device identifier, is what goes out under the ANDROID_ID key
            // here and in the notice, notice-status and member-removal payloads.
            val androidId = BizPref.Config.getFcmToken(context)
            mSocketObject.run {
                put("CHAT_CODE"     , "CHAT0001")
                put("ROOM_SRNO"     , roomSrno)
                put("ANDROID_ID"    , androidId)
                put("MSG_REC"       , msgRec)
                // IS_DELIVERY is added only when true, so a false value leaves the key out rather
                // than sending false.
                if(isDelivery) put("IS_DELIVERY", true)
            }

            PrintLog.printSingleLog("SG2", "MMM sendChat0001MsgRecord $mSocketObject")
            // The log line above prints even when the socket is null and nothing is sent.
            socket?.emit("sendMessage", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 읽음 처리
     */
    fun sendChat0002NotReadCountRecord(
        context: Context?,
        socket: Socket?,
        item: ChattingMessageReadData
    ) {
        val mSocketObject = JSONObject()
        try {
            // Any value other than "Y", including null, sends the room-level CHAT0002 below. When
            // it is "Y", only the USER0005 update after this block is emitted.
            if(item.overlapYn != "Y") {
                ////////////////////// 부모채팅방 읽음처리 (하위 방 모드에서 발송되지 않아야 함) //////////////////////
                val selectRec = item.notReadCntRec
                val jsonNotReadCntRec = JSONArray()
                // Each record becomes one object with the same four keys. An empty list still
                // produces an empty NOT_READ_CNT_REC array, and that array is sent.
                selectRec.forEach {
                    val notReadCntRecObject = JSONObject()
                    notReadCntRecObject.run {
                        put("RGSN_DTTM"             , it.rgsnDttm)
                        put("START_ROOM_CHAT_SRNO"  , it.startRoomChatSrno)
                        put("NOT_READ_CNT"          , it.notReadCnt)
                        put("END_ROOM_CHAT_SRNO"    , it.endRoomChatSrno)
                    }
                    jsonNotReadCntRec.put(notReadCntRecObject)
                }

                mSocketObject.run {
                    put("CHAT_CODE"             , "CHAT0002")
                    put("ROOM_SRNO"             , item.roomSrno)
                    put("ROOM_CHAT_SRNO"        , item.roomChatSrno)
                    put("START_ROOM_CHAT_SRNO"  , item.startRoomChatSrno)
                    put("END_ROOM_CHAT_SRNO"    , item.endRoomChatSrno)
                    put("NOT_READ_CNT_REC"      , jsonNotReadCntRec)
                }

                socket?.emit("sendMessage", mSocketObject)
                PrintLog.printSingleLog("sds","sendChat0002 // readObject >> $mSocketObject")
                PrintLog.printSingleLog("sds","sendChat0002 // jsonNotReadCntRec >> $jsonNotReadCntRec")
            }

            ////////////////////// user 채팅방 (하위 방 포함) 읽음처리 (user 채팅방이 열리지 않았어도 처리 되어야 함) //////////////////////
            val userObject = JSONObject()
            userObject.run {
                put("CHAT_CODE"             , "USER0005")
                // In USER-coded payloads, ROOM_SRNO carries a user id and the real chat room goes
                // in CHATTING_ROOM_SRNO. For example, user "u1" reading room "100" sends ROOM_SRNO
                // "u1" with CHATTING_ROOM_SRNO "100".
                put("ROOM_SRNO"             , BizPref.Config.getUserId(context))
                put("CHATTING_ROOM_SRNO"    , item.roomSrno)
            }

            // This is sent whatever overlapYn is. However, an exception while building CHAT0002
            // jumps to the shared catch, so this step is then skipped too.
            socket?.emit("sendMessage", userObject)

        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 멤버 초대
     */
    fun sendChat0003AddUserRecord(
        socket: Socket?,
        roomSrno: String,
        addUserRec: JSONArray
    ) {
        val mSocketObject = JSONObject()
        try {
            // Unlike the other CHAT payloads, this one carries neither ANDROID_ID nor a user id.
            // addUserRec is forwarded exactly as the caller built it.
            mSocketObject.put("CHAT_CODE"       , "CHAT0003")
            mSocketObject.put("ROOM_SRNO"       , roomSrno)
            mSocketObject.put("ADD_USER_REC"    , addUserRec)
            socket?.emit("sendMessage", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 채팅방 알림 설정
     */
    fun sendChat0005PushAlarmYn(
        context: Context?,
        socket: Socket?,
        extraChat: Extra_Chat
    ) {
        val mSocketObject = JSONObject()
        try {
            mSocketObject.run {
                put("CHAT_CODE"         , "CHAT0005")
                put("ROOM_SRNO"         , extraChat.Param.roomSrno)
                put("IN_RCVR_USER_ID"   , BizPref.Config.getUserId(context))
                // The key is spelled PUSH_ALAM_YN. Its value comes straight from
                // extraChat.Param.roomPushYn, with no conversion.
                put("PUSH_ALAM_YN"      , extraChat.Param.roomPushYn)
            }
            socket?.emit("sendMessage", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 공지사항 등록
     */
    fun sendChat0010Notice(
        context: Context?,
        socket: Socket?,
        roomSrno: String,
        noticeSrno:String,
        response: ResponseColabo2ChatNoticeSeeU001Data
    ) {
        val mSocketObject = JSONObject()
        try {
            val androidId = BizPref.Config.getFcmToken(context)
            mSocketObject.run {
                put("CHAT_CODE"     , "CHAT0010")
                put("ROOM_SRNO"     , roomSrno)
                put("RGSR_NM"       , response.rgsrNm)
                put("RGSN_DTTM"     , response.rgsnDttm)
                put("CNTN"          , response.cntn)
                // The notice serial number travels under ROOM_CHAT_SRNO, the same key that message
                // payloads use.
                put("ROOM_CHAT_SRNO", noticeSrno)
                put("ANDROID_ID"    , androidId)
            }
            socket?.emit("sendMessage", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 공지사항 상태 변경
     */
    fun sendChat0011ChangeNoticeStatus(
        context: Context?,
        socket: Socket?,
        roomSrno: String,
        status:String) {
        val mSocketObject = JSONObject()
        try {
            mSocketObject.run {
                put("CHAT_CODE"         , "CHAT0011")
                put("ROOM_SRNO"         , roomSrno)
                put("NOTICE_STTS"       , status)
                put("USER_ID"           , BizPref.Config.getUserId(context))
                put("ANDROID_ID"        , BizPref.Config.getFcmToken(context))
            }
            socket?.emit("sendMessage", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 매니저 지정 변경
     */
    fun sendChat0021ChangeManagerStatus(
        socket: Socket?,
        roomSrno: String,
        inRcvrUserId:String,
        rcvrUserNm:String,
        rcvrUseInttId:String,
        isRelease: Boolean
    ) {
        try {
            // This payload is built as a CHAT0021 object, serialized with Gson and parsed back
            // into a JSONObject. Its keys therefore follow CHAT0021's fields as Gson names them,
            // not keys written here.
            val requestObject = CHAT0021("CHAT0021", roomSrno, CHAT0021.CHAT0021_REQ_DATA(
                inRcvrUserId        = inRcvrUserId,
                rcvrUserNm          = rcvrUserNm,
                rcvrUseInttId       = rcvrUseInttId,
                isRelease           = isRelease
            ))
            socket?.emit("sendMessage",
                JSONObject(Gson().toJson(requestObject)
            ))
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 포커스 시작
     */
    fun sendFocusStart(
        context: Context?,
        socket: Socket?,
        roomSrno: String
    ) {
        val mSocketObject = JSONObject()
        try {
            mSocketObject.run {
                put("ROOM_SRNO"     , roomSrno)
                put("USE_INTT_ID"   , BizPref.Config.getUseInttId(context))
                put("USER_ID"       , BizPref.Config.getUserId(context))
                put("STATUS"        , true)
            }
            // Start and stop send identical payloads except for STATUS, which is true here and
            // false in sendFocusStop.
            socket?.emit("focusStatus", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 포커스 종료
     */
    fun sendFocusStop(
        context: Context?,
        socket: Socket?,
        roomSrno: String
    ) {
        val mSocketObject = JSONObject()
        try {
            mSocketObject.run {
                put("ROOM_SRNO"     , roomSrno)
                put("USE_INTT_ID"   , BizPref.Config.getUseInttId(context))
                put("USER_ID"       , BizPref.Config.getUserId(context))
                put("STATUS"        , false)
            }
            socket?.emit("focusStatus", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 컬라비바 알림 응답
     */
    fun sendReminderChatBotResponse(
        socket: Socket?,
        reminderMessage: String,
        reminderReset:String
    ) {
        // Both strings must already hold JSON objects. Because the arguments of a safe call are
        // evaluated only when the socket is non-null, nothing is parsed when the socket is null.
        // If the second string fails to parse, the first message has already been sent and the
        // reset is lost.
        try {
            // 선택한 값을 보낸다.
            socket?.emit("sendMessage", JSONObject(reminderMessage))

            // 메시지를 보낸 후 리마인더 선택 모드를 초기화 시켜준다.
            socket?.emit("sendMessage", JSONObject(reminderReset))
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 사용자 채팅 메시지 전송
     */
    fun sendUser0001MsgRecord(
        socket: Socket?,
        userId: String,
        roomSrno: String,
        msgRec: JSONArray
    ) {
        val mSocketObject = JSONObject()
        try {
            mSocketObject.put("CHAT_CODE"           , "USER0001")
            // Here the user id is supplied by the caller instead of read from BizPref, and it
            // fills ROOM_SRNO.
            mSocketObject.put("ROOM_SRNO"           , userId)
            mSocketObject.put("CHATTING_ROOM_SRNO"  , roomSrno)
            mSocketObject.put("MSG_REC"             , msgRec)
            socket?.emit("sendMessage", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 상단 고정
     */
    fun sendUser0003PinYn(
        context: Context?,
        socket: Socket?,
        roomSrno: String,
        pinYn:String
    ) {
        val mSocketObject = JSONObject()
        try {
            mSocketObject.run {
                put("CHAT_CODE"             , "USER0003")
                put("ROOM_SRNO"             , BizPref.Config.getUserId(context))
                put("CHATTING_ROOM_SRNO"    , roomSrno)
                // pinYn is passed through unchanged as the flag value.
                put("PIN_YN"                , pinYn)
            }
            socket?.emit("sendMessage", mSocketObject)
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 채팅방 퇴장
     */
    fun sendUser0004DeleteUserRecord(
        context: Context?,
        socket: Socket?,
        roomSrno: String,
        inRcvrUserId:String
    ) {
        val mSocketObject = JSONObject()
        try {
            mSocketObject.run {
                put("CHAT_CODE"             , "USER0004")
                // ROOM_SRNO is set to the departing user's id, so the user-room entry for that
                // user is removed, not the caller's own.
                put("ROOM_SRNO"             , inRcvrUserId)
                put("CHATTING_ROOM_SRNO"    , roomSrno)
            }
            socket?.emit("sendMessage", mSocketObject)
            PrintLog.printSingleLog("sds","sendSocketUSER_0004 // sendMessage >> $mSocketObject")

            // The second message reuses the member-invite code CHAT0003 but carries DEL_USER_REC
            // in place of ADD_USER_REC. It holds a single entry for the departing user.
            val removeUserObject = JSONObject().put("IN_RCVR_USER_ID", inRcvrUserId)
            val removeArray = JSONArray().put(removeUserObject)

            val removeMemberObject = JSONObject()
            removeMemberObject.run {
                put("CHAT_CODE"     , "CHAT0003")
                put("ROOM_SRNO"     , roomSrno)
                put("ANDROID_ID"    , BizPref.Config.getFcmToken(context))
                put("DEL_USER_REC"  , removeArray)
            }
            // This emit comes after the USER0004 emit, so the user-room removal is sent before the
            // chat-room member removal. A failure in between stops the second message.
            socket?.emit("sendMessage", removeMemberObject)

        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 사용자 채팅방 발송 매니저 변경
     */
    fun sendUser0021ChangeManagerStatus(
        socket: Socket?,
        roomSrno: String
    ) {
        try {
            // This payload carries only the code and the room serial number, serialized through
            // Gson like CHAT0021 above.
            val requestObject = USER0021("USER0021", roomSrno)
            socket?.emit("sendMessage",
                JSONObject(Gson().toJson(requestObject)
                ))
        }
        catch (e : Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 읽음 처리
     */
    @Throws(Exception::class)
    fun sendChat0002NotReadCountRecord(
        context: Context?,
        socket: Socket?,
        resMsg: TX_COLABO2_CHAT_MSG_READ_C002_RES
    ) {
        // This overload builds the same two payloads from a TX response object, and the third
        // parameter's type selects which overload runs. It has no try/catch, so unlike the rest of
        // the object any exception reaches the caller.
        if(resMsg.getOVERLAP_YN() != "Y") {
            ////////////////////// 부모채팅방 읽음처리 (하위 방 모드에서 발송되지 않아야 함) //////////////////////
            val selectRec = resMsg.getNOT_READ_CNT_REC()
            val jsonNotReadCntRec = JSONArray()

            // Rows are read cursor-style. moveFirst positions at the first row, the getters read
            // the current row, and the loop reaches isEOR only through moveNext, so removing
            // moveNext would repeat the same row forever.
            selectRec.run {
                moveFirst()
                while (!isEOR) {
                    val notReadCntRecObject = JSONObject()
                    notReadCntRecObject.run {
                        put("RGSN_DTTM", selectRec.getRGSN_DTTM())
                        put("START_ROOM_CHAT_SRNO", selectRec.getSTART_ROOM_CHAT_SRNO())
                        put("NOT_READ_CNT", selectRec.getNOT_READ_CNT())
                        put("END_ROOM_CHAT_SRNO", selectRec.getEND_ROOM_CHAT_SRNO())
                    }
                    jsonNotReadCntRec.put(notReadCntRecObject)
                    moveNext()
                }
            }

            val readObject = JSONObject()
            readObject.run {
                put("CHAT_CODE"             , "CHAT0002")
                put("ROOM_SRNO"             , resMsg.getROOM_SRNO())
                put("ROOM_CHAT_SRNO"        , resMsg.getROOM_CHAT_SRNO())
                put("START_ROOM_CHAT_SRNO"  , resMsg.getSTART_ROOM_CHAT_SRNO())
                put("END_ROOM_CHAT_SRNO"    , resMsg.getEND_ROOM_CHAT_SRNO())
                put("NOT_READ_CNT_REC"      , jsonNotReadCntRec)
            }

            socket?.emit("sendMessage", readObject)
            PrintLog.printSingleLog("sds","sendChat0002 // readObject >> $readObject")
            PrintLog.printSingleLog("sds","sendChat0002 // jsonNotReadCntRec >> $jsonNotReadCntRec")
        }

        ////////////////////// user 채팅방 (하위 방 포함) 읽음처리 (user 채팅방이 열리지 않았어도 처리 되어야 함) //////////////////////
        val userObject = JSONObject()
        userObject.run {
            put("CHAT_CODE"             , "USER0005")
            put("ROOM_SRNO"             , BizPref.Config.getUserId(context))
            put("CHATTING_ROOM_SRNO"    , resMsg.getROOM_SRNO())
        }

        // As in the other overload, this USER0005 update is sent even when OVERLAP_YN is "Y".
        socket?.emit("sendMessage", userObject)
    }

}
