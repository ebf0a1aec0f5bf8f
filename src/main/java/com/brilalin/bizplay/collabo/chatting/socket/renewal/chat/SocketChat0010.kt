/*
 * Models a socket message that records who registered content in a room, when, and what it says,
 * keyed to one chat message. Gson maps properties to the @SerializedName keys.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

data class SocketChat0010(
    @SerializedName("CHAT_CODE") override val chatCode: String,
    @SerializedName("ROOM_SRNO") val roomSrno: String,       // 방 일련번호
    @SerializedName("RGSR_NM") val rgsrNm: String,            // 등록자 이름
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,          // 등록 일시
    @SerializedName("CNTN") val cntn: String,         // 내용
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String,   // 채팅메시지 일련번호
    @SerializedName("ANDROID_ID") val androidId: String              // (안드로이드 포함)클라이언트 구분자
) : BaseSocketMessage {
    /**
     * Fills chatCode with "CHAT0010"; the other six arguments pass through in the primary
     * constructor's order.
     */
    constructor(
        roomSrno: String,
        rgsrNm: String,
        rgsnDttm: String,
        cntn: String,
        roomChatSrno: String,
        androidId: String
    ) : this("CHAT0010", roomSrno, rgsrNm, rgsnDttm, cntn, roomChatSrno, androidId)
}
