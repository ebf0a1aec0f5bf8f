/*
 * Kotlinx serialization model for a chat message response that maps upper-case JSON keys to
 * fields. Every field has an empty default, so a missing key still decodes.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2ChatMsgC001(
    // 채팅 일련번호
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    
    @SerialName("UUID")
    val uuid: String = "",
    
    // 다음 채팅 일련번호
    @SerialName("NEXT_ROOM_CHAT_SRNO")
    val nextRoomChatSrno: String = "",
    
    // 유저 프로필 목록
    @SerialName("USER_PRFL")
    val userPrfl: List<UserProfile> = emptyList()
) {
    /**
     * Needs its own Serializable annotation so each entry in the USER_PRFL list can be decoded.
     */
    @Serializable
    data class UserProfile(
        // 유저 이름
        @SerialName("FLNM")
        val flnm: String = "",
        
        // 직업/직함 정보
        @SerialName("JBCL_NM")
        val jbclNm: String = "",
        
        // 프로필 사진
        @SerialName("PRFL_PHTG")
        val prflPhtg: String = "",
    )
}
