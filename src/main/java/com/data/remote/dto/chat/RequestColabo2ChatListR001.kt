/*
 * Gson request body that sends userId, rgsnDttm, a room number, two paging fields defaulting to
 * "1" and a search word, all as strings.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatListR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno : String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "1",
    @SerializedName("PG_NO")
    val pgNo: String = "1",
    @SerializedName("SRCH_WORD")
    val srchWord: String = "",
){
  val apiKey: String = "COLABO2_CHAT_LIST_R001"
}
