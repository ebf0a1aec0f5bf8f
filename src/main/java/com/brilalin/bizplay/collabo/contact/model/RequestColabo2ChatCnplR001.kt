/*
 * Carries request values that Gson writes to JSON under each @SerializedName key, all sent as
 * Strings.
 */
package com.brilalin.bizplay.collabo.contact.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatCnplR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,
    @SerializedName("PG_NO")
    val pgNo : String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("SRCH_WORD")
    val srchWord : String,
    @SerializedName("FLOW_USER_YN")
    val flowUserYn: String,
    @SerializedName("LAST_DTTM")
    val lastDttm: String = "",
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("GUBUN")
    val gubun: String
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, yet Gson
     * still writes it with this fixed value.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_CHAT_CNPL_R001"
}
