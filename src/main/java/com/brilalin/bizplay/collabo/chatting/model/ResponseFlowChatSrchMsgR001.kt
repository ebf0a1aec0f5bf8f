/*
 * Decodes a chat message search response with kotlinx.serialization into paging flags, a room
 * number and matched messages, each convertible to a ChatSearchItem.
 */
package com.brilalin.bizplay.collabo.chatting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to empty strings, null or an
 * empty list instead of failing.
 */
@Serializable
data class ResponseFlowChatSrchMsgR001 (
    @SerialName("NEXT_YN") val nextYn: String = "",
    @SerialName("PREV_YN") val prevYn: String = "",
    @SerialName("ROOM_SRNO") val roomSrno: String = "",
    @SerialName("PAGE_TARGET_ID") val pageTargetId: String? = null,
    @SerialName("SCORE") val score: String? = null,
    @SerialName("MSG_REC") val msgRec: List<ResponseChatSearchItem> = emptyList() ){


    @Serializable
    data class ResponseChatSearchItem(
        @SerialName("ROOM_CHAT_SRNO") val roomChatSrno: String = "",
        @SerialName("CNTN") val cntn: String = "",
        @SerialName("RGSR_NM") val rgsrNm: String = "",
        @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
        @SerialName("PRFL_PHTG") val prflPhtg: String = ""
    ) {
        /**
         * Arguments are passed by position, so their order must match the ChatSearchItem
         * constructor.
         */
        fun mapper() = ChatSearchItem(roomChatSrno, cntn, rgsrNm, rgsnDttm, prflPhtg)
    }


}
