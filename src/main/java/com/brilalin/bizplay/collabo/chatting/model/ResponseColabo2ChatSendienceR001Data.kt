package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * COLABO2_CHAT_SENDIENCE_R001 response data: one page of a room's participants.
 */
@Serializable
data class ResponseColabo2ChatSendienceR001Data(
    @SerialName("NEXT_YN") val nextYn: String? = "",
    @SerialName("SENDIENCE_REC") val sendienceRec: ArrayList<SendienceRec> = arrayListOf(),
) {
    /** Gson names too: ParticipantListLoader copies a row into a ChatParticipantItem through Gson. */
    @Serializable
    data class SendienceRec(
        @SerialName("ROOM_SRNO") @SerializedName("ROOM_SRNO") val roomSrno: String? = "",
        @SerialName("ROOM_NM") @SerializedName("ROOM_NM") val roomNm: String? = "",
        @SerialName("IN_RCVR_USER_ID") @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String? = "",
        @SerialName("IN_RCVR_USE_INTT_ID") @SerializedName("IN_RCVR_USE_INTT_ID") val inRcvrUseInttId: String? = "",
        @SerialName("RCVR_USER_NM") @SerializedName("RCVR_USER_NM") val rcvrUserNm: String? = "",
        @SerialName("RCVR_CORP_NM") @SerializedName("RCVR_CORP_NM") val rcvrCorpNm: String? = "",
        @SerialName("RCVR_DVSN_NM") @SerializedName("RCVR_DVSN_NM") val rcvrDvsnNm: String? = "",
        @SerialName("RCVR_RGSN_DTTM") @SerializedName("RCVR_RGSN_DTTM") val rcvrRgsnDttm: String? = "",
        @SerialName("JBCL_NM") @SerializedName("JBCL_NM") val jbclNm: String? = "",
        @SerialName("RSPT_NM") @SerializedName("RSPT_NM") val rsptNm: String? = "",
        @SerialName("PRFL_PHTG") @SerializedName("PRFL_PHTG") val prflPhtg: String? = "",
        @SerialName("LEAVE_YN") @SerializedName("LEAVE_YN") val leaveYn: String? = "",
        @SerialName("LEAVE_DTTM") @SerializedName("LEAVE_DTTM") val leaveDttm: String? = "",
        @SerialName("OUT_AUTH") @SerializedName("OUT_AUTH") val outAuth: String? = "",
        @SerialName("PUSH_ALAM_YN") @SerializedName("PUSH_ALAM_YN") val pushAlamYn: String? = "",
        @SerialName("SENDIENCE_GB") @SerializedName("SENDIENCE_GB") val sendienceGb: String? = "",
        @SerialName("SEND_USER_ID") @SerializedName("SEND_USER_ID") val sendUserId: String? = "",
        @SerialName("SNED_USE_INTT_ID") @SerializedName("SNED_USE_INTT_ID") val sendUseInttId: String? = "",
        @SerialName("STATUS") @SerializedName("STATUS") val status: String? = "",
    )
}
