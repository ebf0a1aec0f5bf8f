package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * COLABO2_CHAT_SENDIENCE_R001 response data: one page of a room's participants.
 */
data class ResponseColabo2ChatSendienceR001Data(
    @SerializedName("NEXT_YN") val nextYn: String? = "",
    @SerializedName("SENDIENCE_REC") val sendienceRec: ArrayList<SendienceRec> = arrayListOf(),
) {
    data class SendienceRec(
        @SerializedName("ROOM_SRNO") val roomSrno: String? = "",
        @SerializedName("ROOM_NM") val roomNm: String? = "",
        @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String? = "",
        @SerializedName("IN_RCVR_USE_INTT_ID") val inRcvrUseInttId: String? = "",
        @SerializedName("RCVR_USER_NM") val rcvrUserNm: String? = "",
        @SerializedName("RCVR_CORP_NM") val rcvrCorpNm: String? = "",
        @SerializedName("RCVR_DVSN_NM") val rcvrDvsnNm: String? = "",
        @SerializedName("RCVR_RGSN_DTTM") val rcvrRgsnDttm: String? = "",
        @SerializedName("JBCL_NM") val jbclNm: String? = "",
        @SerializedName("RSPT_NM") val rsptNm: String? = "",
        @SerializedName("PRFL_PHTG") val prflPhtg: String? = "",
        @SerializedName("LEAVE_YN") val leaveYn: String? = "",
        @SerializedName("LEAVE_DTTM") val leaveDttm: String? = "",
        @SerializedName("OUT_AUTH") val outAuth: String? = "",
        @SerializedName("PUSH_ALAM_YN") val pushAlamYn: String? = "",
        @SerializedName("SENDIENCE_GB") val sendienceGb: String? = "",
        @SerializedName("SEND_USER_ID") val sendUserId: String? = "",
        @SerializedName("SNED_USE_INTT_ID") val sendUseInttId: String? = "",
        @SerializedName("STATUS") val status: String? = "",
    )
}
