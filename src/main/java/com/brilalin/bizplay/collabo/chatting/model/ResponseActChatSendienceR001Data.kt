/*
 * Serialized page of mention-search participants; NEXT_YN defaults to an empty string but can
 * still decode as an explicit null, and an absent SENDIENCE_REC gives an empty mutable list.
 */
package com.brilalin.bizplay.collabo.chatting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ACT_CHAT_SENDIENCE_R001 response data: participants matching a mention search, one page.
 */
@Serializable
data class ResponseActChatSendienceR001Data(
    @SerialName("NEXT_YN") val nextYn: String? = "",
    @SerialName("SENDIENCE_REC") val sendienceRec: ArrayList<SendienceRec> = arrayListOf(),
) {
    /**
     * Absent fields decode as empty strings, so each row has non-null text.
     */
    @Serializable
    data class SendienceRec(
        @SerialName("USER_ID") val userId: String = "",
        @SerialName("USER_NM") val userName: String = "",
        @SerialName("PRFL_PHTG") val prflPhtg: String = "",
        @SerialName("RCVR_CORP_NM") val rcvrCorpNm: String = "",
        @SerialName("RCVR_DVSN_NM") val rcvrDvsnNm: String = "",
    )
}
