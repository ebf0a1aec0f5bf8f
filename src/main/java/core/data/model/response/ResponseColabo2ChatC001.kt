/*
 * Decodes into a top-level room record holding a nested member list. The outer ROOM_SRNO and each
 * member's ROOM_SRNO are separate fields, so every member row carries a room number of its own
 * beside the top-level one.
 */
package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The chat room that was opened or created, with its members. A missing key decodes to "" and a
 * missing SENDIENCE_REC to an empty list.
 */
@Serializable
data class ResponseColabo2ChatC001(
    @SerialName("ROOM_SRNO")
    val roomSrno: String = "",  // 방번호
    @SerialName("ROOM_GB")
    val roomGb: String = "",  // 방구분
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    @SerialName("SENDIENCE_REC")
    val sendienceRec: List<SendienceRec> = emptyList(),
) {
    /**
     * One member row. Its flags, such as LEAVE_YN and PUSH_ALAM_YN, stay raw strings, so an absent
     * key gives "" rather than "N". Dates like RCVR_RGSN_DTTM and LEAVE_DTTM also stay unparsed
     * text.
     */
    @Serializable
    data class SendienceRec(
        @SerialName("ROOM_SRNO") val roomSrno: String = "",
        @SerialName("ROOM_NM") val roomName: String = "",
        @SerialName("IN_RCVR_USER_ID") val inRcvrUserId: String = "",
        @SerialName("SENDIENCE_GB") val sendienceGb: String = "",
        @SerialName("IN_RCVR_USE_INTT_ID") val inRcvrUseInttId: String = "",
        @SerialName("RCVR_RGSN_DTTM") val rcvrRgsnDttm: String = "",
        @SerialName("SEND_USER_ID") val sendUserId: String = "",
        @SerialName("SEND_USE_INTT_ID") val sendUseInttId: String = "",
        @SerialName("OUT_AUTH") val outAuth: String = "",
        @SerialName("LEAVE_YN") val leaveYn: String = "",
        @SerialName("LEAVE_DTTM") val leaveDttm: String = "",
        @SerialName("PUSH_ALAM_YN") val pushAlamYn: String = "",
        @SerialName("PRFL_PHTG") val profilePhoto: String = "",
        @SerialName("RCVR_USER_NM") val rcvrUserName: String = "",
        @SerialName("RCVR_CORP_NM") val rcvrCorpName: String = "",
        @SerialName("RCVR_DVSN_NM") val rcvrDvsnName: String = "",
    )
}
