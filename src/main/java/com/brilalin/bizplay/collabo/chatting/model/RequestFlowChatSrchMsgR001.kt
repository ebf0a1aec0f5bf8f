/*
 * Gson request body for the FLOW_CHAT_SRCH_MSG_R001 message search; only user, timestamp, room and
 * CHAT_SRCH_GB are required.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Unset string fields go out as empty strings, while null pageTargetId and score are dropped by a
 * default Gson instance.
 */
data class RequestFlowChatSrchMsgR001(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("ROOM_SRNO")
    val roomSrno: String,

    @SerializedName("CHAT_SRCH_GB")
    val chatSrchGb: String,

    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",

    @SerializedName("PG_PER_CNT")
    val pgPerCnt : String = "",

    @SerializedName("SRCH_WORD")
    val srchWord: String = "",

    @SerializedName("SRCH_START_DTTM")
    val srchStartDttm: String? = "",

    @SerializedName("SRCH_END_DTTM")
    val srchEndDttm: String? = "",

    @SerializedName("PAGE_TARGET_ID")
    val pageTargetId: String? = null,

    @SerializedName("SCORE")
    val score: String?= null
) {
    /**
     * As a body property it is always sent as API_KEY and no caller can change it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_CHAT_SRCH_MSG_R001"
}
