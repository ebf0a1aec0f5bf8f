package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * ACT_CHAT_SENDIENCE_R001 response data: participants matching a mention search, one page.
 */
data class ResponseActChatSendienceR001Data(
    @SerializedName("NEXT_YN") val nextYn: String? = "",
    @SerializedName("SENDIENCE_REC") val sendienceRec: ArrayList<SendienceRec> = arrayListOf(),
) {
    data class SendienceRec(
        @SerializedName("USER_ID") val userId: String = "",
        @SerializedName("USER_NM") val userName: String = "",
        @SerializedName("PRFL_PHTG") val prflPhtg: String = "",
        @SerializedName("RCVR_CORP_NM") val rcvrCorpNm: String = "",
        @SerializedName("RCVR_DVSN_NM") val rcvrDvsnNm: String = "",
    )
}
