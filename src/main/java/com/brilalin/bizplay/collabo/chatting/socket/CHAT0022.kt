package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class CHAT0022(
    val CHAT_CODE: String = "", //CHAT0022
    val ROOM_SRNO: String = "", //방번호
    val ROOM_CHAT_SRNO: String = "", //메시지번호
    val REACTION_REC: List<CHAT0022_REACTION_REC> = emptyList() // 리액션 목록
) {
    /**
     * COUNT stays a String as received; it is passed through unparsed.
     */
    @Keep
    data class CHAT0022_REACTION_REC(
        val EMOJI_CODE: String  = "", //이모지 코드
        val COUNT: String  = "", //횟수
        val REACTION_USER_REC: List<CHAT0022_USER_DATA>  = emptyList() //좋아요한 유저 목록
    )

    @Keep
    data class CHAT0022_USER_DATA(
        val USER_ID: String  = "" //유저 아이디
    )
}
