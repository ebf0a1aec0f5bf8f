package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

/**
 * [CHAT_CODE: CHAT0002]
 * 읽음 처리
 */
data class SocketChat0002 private constructor(
    /**
     * 메시지 코드
     */
    @SerializedName("CHAT_CODE")
    override val chatCode: String

    /**
     * 채팅방 구분 아이디
     */
    , @SerializedName("ROOM_SRNO")
    val roomSrno:String

    /**
     * (요청시 사용) 유저가 읽은 마지막 메시지 아이디
     */
    , @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno:String

    /**
     * 안읽은 메시지 구간(시작)
     */
    , @SerializedName("START_ROOM_CHAT_SRNO")
    val startRoomChatSrno:String

    /**
     * 안읽은 메시지 구간(종료)
     */
    , @SerializedName("END_ROOM_CHAT_SRNO")
    val endRoomChatSrno:String

    /**
     * 읽음 처리 결과
     */
    , @SerializedName("NOT_READ_CNT_REC")
    val notReadCntRec:List<NotReadCntRec>
): BaseSocketMessage {

    /**
     * This is the only public constructor, so chatCode is always CHAT0002. The start and end IDs
     * bound the unread range and arrive as Strings.
     */
    constructor(
        roomSrno:String
        ,roomChatSrno:String
        ,startRoomChatSrno:String
        ,endRoomChatSrno:String
        ,notReadCntRec:List<NotReadCntRec>
    ) : this(
        chatCode = "CHAT0002",
        roomSrno = roomSrno,
        roomChatSrno = roomChatSrno,
        startRoomChatSrno = startRoomChatSrno,
        endRoomChatSrno = endRoomChatSrno,
        notReadCntRec = notReadCntRec
    )

    /**
     * Element of notReadCntRec. IDs and the count stay Strings, so parse them before comparing or
     * adding, since "10" sorts before "9".
     */
    data class NotReadCntRec (
        /**
         * 등록일시
         */
        @SerializedName("RGSN_DTTM")
        val rgsnDttm:String
        /**
         * 읽음 처리 시작 메시지 아이디
         */
        , @SerializedName("START_ROOM_CHAT_SRNO")
        val startRoomChatSrno:String
        /**
         * 읽음 처리 완료 메시지 아이디
         */
        , @SerializedName("END_ROOM_CHAT_SRNO")
        val endRoomChatSrno:String
        /**
         * 안읽은 사용자 수
         */
        , @SerializedName("NOT_READ_CNT")
        val notReadCnt:String
    )
}
