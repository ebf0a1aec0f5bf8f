/*
 * Request model for COLABO2_CHAT_SENDIENCE_R002, naming a room and one chat in it with paging,
 * search and sort options, all passed as strings.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName

/**
 * gb, srchWord and sortDesc default to empty strings, so callers may leave them out.
 */
data class RequestColabo2ChatSendienceR002(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String,
    @SerializedName("GB")
    val gb: String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("PG_NO")
    val pgNo: String,
    @SerializedName("SRCH_WORD")
    val srchWord: String = "",
    @SerializedName("SORT_DESC")
    val sortDesc: String = ""
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy leave this fixed key out.
     */
    val apiKey : String = "COLABO2_CHAT_SENDIENCE_R002"
}
