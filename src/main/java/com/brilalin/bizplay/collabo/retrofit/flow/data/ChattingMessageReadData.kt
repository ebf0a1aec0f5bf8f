package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0002.NotReadCntRec

/**
 * Only endRoomChatSrno may be null; every other serial number and the read-count list must be
 * present when this object is built.
 */
data class ChattingMessageReadData(
    /**
     * 폭파기능 종료 메세지 시리얼 번호
     */
    val bombEndRoomChatSrno: String,
    /**
     * 폭파기능 시작 메세지 시리얼 번호
     */
    val bombStartRoomChatSrno: String,
    /**
     * 종료 메세지 시리얼 번호
     */
    val endRoomChatSrno: String?,
    /**
     * 메세지별 사용자 읽음 여부 리스트
     */
    val notReadCntRec: List<NotReadCntRec>,
    val overlapYn: String,
    val roomChatSrno: String,
    /**
     * 대화방 시리얼 번호
     */
    val roomSrno: String,
    /**
     * 시작 메세지 시리얼 번호
     */
    val startRoomChatSrno: String
)
