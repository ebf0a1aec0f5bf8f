package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class USER0017(
    val CHAT_CODE: String,					// 채팅 처리 코드
    val COLABO_COMMT_SRNO: String,
    val COLABO_SRNO: String,					// 협업일련번호
    val COMMT_RGSR_NM: String,					// 현재 사용자 명
    val ROOM_SRNO: String,					// 현재 사용자 대화방 채팅일련번호
    val TAB_ID: String,						// 탭ID
    val WEB_USER_ID: String,					// 현재 사용자 ID

)
