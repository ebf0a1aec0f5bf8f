/*
 * Parameters for reading a room's chat messages, written by Gson under each SerializedName key;
 * paging, search and reply options default to empty strings.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * renewalYn has no default, so a caller that skips earlier defaulted arguments must pass it by
 * name.
 */
data class RequestColabo2ChatMsgR001(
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
    val pgPerCnt: String = "",
    @SerializedName("SRCH_WORD")
    val srchWord: String = "",
    @SerializedName("RENEWAL_YN")
    val renewalYn: String,
    @SerializedName("CHAT_REPLY_YN")
    val chatReplyYn: String = "",
    @SerializedName("NEXT_YN")
    val nextYn: String = ""
) {
    /**
     * Fixed on every instance and sent as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_CHAT_MSG_R001"
}
