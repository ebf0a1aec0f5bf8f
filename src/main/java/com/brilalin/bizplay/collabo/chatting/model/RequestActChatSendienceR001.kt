/*
 * Gson request body for a paged, word-filtered search in one room, with the paging values sent as
 * strings.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

data class RequestActChatSendienceR001(
    @SerializedName("USER_ID"       ) val userId     : String = "",
    @SerializedName("RGSN_DTTM"     ) val rgsnDttm   : String = "",
    @SerializedName("ROOM_SRNO"     ) val roomSrno   : String = "",
    @SerializedName("SEARCH_WORD"   ) val searchWord : String = "",
    @SerializedName("PG_NO"         ) val pgNo       : String = "",
    @SerializedName("PG_PER_CNT"    ) val pgPerCnt   : String = "",
){
    /**
     * Every constructor field defaults to an empty string, so the class can be built with no
     * arguments.
     */
    val apiKey = "ACT_CHAT_SENDIENCE_R001"
}
