/*
 * Holds one chat notice history request; Gson names each field by its SerializedName key, and the
 * last three fields have defaults.
 */
package com.brilalin.bizplay.collabo.chatting.notice.dto

import com.google.gson.annotations.SerializedName

data class RequestActChatNoticeHistory(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "30",
    @SerializedName("SRCH_WORD")
    val srchWord: String = ""
){
    /**
     * Declared outside the constructor, so equals, copy and toString ignore it;
     * NoticeListRemoteDataSourceImpl passes it alongside the request to
     * FlowApiUtils.addCommonData.
     */
    val apiKey: String = "ACT_CHAT_NOTICE_HISTORY"
}
