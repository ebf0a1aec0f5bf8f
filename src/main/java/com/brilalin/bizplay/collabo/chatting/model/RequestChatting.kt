/*
 * Carries chat request parameters that Gson writes as JSON under each SerializedName key; the page
 * number defaults to "1" and other optional fields to empty strings.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

data class RequestChatting(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("PG_NO")
    val pgNo : String = "1",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "",
    @SerializedName("SRCH_WORD")
    val srchWord: String = "",
    @SerializedName("ROOM_SRNO")
    val roomSrno: String = "",
    @SerializedName("MODE")
    val mode: String = ""
) {
    /**
     * Has no SerializedName, so Gson writes it under the key apiKey.
     */
    val apiKey: String = "CHATTING"
}
