/*
 * Gson-mapped request parameters: userId and rgsnDttm must be passed, and each other field
 * defaults to an empty string.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

data class RequestChatCnplR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("PG_NO") val pgNo: String = "",
    @SerializedName("PG_PER_CNT") val pgPerCnt: String = "",
    @SerializedName("SRCH_WORD") val srchWord: String = "",
    @SerializedName("FLOW_USER_YN") val flowUserYn: String = "",
    @SerializedName("ROOM_SRNO") val roomSrno: String = "",
    @SerializedName("GUBUN") val gubun: String = "",
    @SerializedName("SYNC_CNT") val syncCnt: String = "",
){
    /**
     * Body property: the same for every instance and left out of equals, hashCode, toString and
     * copy.
     */
    val apiKey = "COLABO2_CHAT_CNPL_R001"
}
