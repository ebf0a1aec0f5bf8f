package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A chat message found by the elastic chatting search.
 */
@Serializable
data class ChattingRec(
    @SerialName("ROOM_SRNO")
    val roomSrno: String = "",
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    @SerialName("ROOM_NM")
    val roomNm: String = "",
    @SerialName("CNTN")
    val cntn: String = "",
    @SerialName("RGSR_ID")
    val rgsrId: String = "",
    @SerialName("RGSR_NM")
    val rgsrNm: String = "",
    @SerialName("RGSN_DTTM")
    val rgsnDttm: String = "",
)
