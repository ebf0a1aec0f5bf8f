/*
 * Gson request body for a paged query of one room, with page number and page size sent as strings.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so callers can set only the fields they need; unset
 * ones are sent as "", not left out.
 */
data class RequestColabo2ChatSendienceR001 (
    @SerializedName("PG_NO") val pgNo : String = ""
    ,@SerializedName("PG_PER_CNT") val pgPerCnt : String = ""
    ,@SerializedName("USE_INTT_ID") val useInttId : String = ""
    ,@SerializedName("USER_ID") val userId : String = ""
    ,@SerializedName("RGSN_DTTM") val rgsnDttm : String = ""
    ,@SerializedName("ROOM_SRNO") val roomSrno : String = ""
    ,@SerializedName("COLABO_SRNO") val colaboSrno : String = ""
    ,@SerializedName("ROOM_GB") val roomGb : String = ""
) {
    val apiKey : String = "COLABO2_CHAT_SENDIENCE_R001"
}
