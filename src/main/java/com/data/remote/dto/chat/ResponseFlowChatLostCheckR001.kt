/*
 * Decodes an EXIST_YN flag and a list of chat records from a response, and missing keys fall back
 * to an empty string or an empty list.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseFlowChatLostCheckR001(
    @SerialName("EXIST_YN") val existYn: String = "",
    @SerialName("ROOM_CHAT_SRNO_REC") val roomChatSrnoRec: List<RoomChatSrnoRec> = listOf()
) {
    /**
     * Each list entry pairs a ROOM_CHAT_SRNO with its BOMB_YN and SELF_DEL_YN flags, all kept as
     * raw strings.
     */
    @Serializable
    data class RoomChatSrnoRec(
        @SerialName("BOMB_YN") val bombYn: String = "",
        @SerialName("ROOM_CHAT_SRNO") val roomChatSrno: String = "",
        @SerialName("SELF_DEL_YN") val selfDelYn: String = ""
    )
}
