/*
 * Models a socket message that reports a user's notice setting state for a room. Gson maps fields
 * through @SerializedName keys.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

data class SocketChat0011(
    @SerializedName("CHAT_CODE") override val chatCode: String,
    @SerializedName("ROOM_SRNO") val roomSrno: String,       // 방 일련번호
    @SerializedName("NOTICE_STTS") val noticeStts: String,  // 공지 설정 상태값
    @SerializedName("USER_ID") val userId: String,           // 회원아이디
    @SerializedName("ANDROID_ID") val androidId: String          // (안드로이드 포함)클라이언트 구분자
) : BaseSocketMessage {
    /**
     * Fixes chatCode as "CHAT0011" and passes the four arguments through unchanged.
     */
    constructor(roomSrno: String, noticeStts: String, userId: String, androidId: String) : this(
        "CHAT0011",
        roomSrno,
        noticeStts,
        userId,
        androidId
    )
}
