package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

/**
 * 사용자 채팅 메시지 전송 REQ
 */
@Keep
data class USER0001(
    var CHAT_CODE         : String,
    var ROOM_SRNO         : String,
    var CHATTING_ROOM_SRNO: String,
    var MSG_REC           : List<MSG_RECORD>?
)
