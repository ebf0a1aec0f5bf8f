/*
 * Gson request body for a message-read call; only userId is required, and every other field
 * defaults to an empty string.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActWhoReceivedMessageRead(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = "",
    @SerializedName("MESSAGE_SRNO")
    var messageSrno: String? = "",
    @SerializedName("PG_PER_CNT")
    var pgPerCnt: String? = "",
    @SerializedName("PG_NO")
    var pgNo: String? = "",
    @SerializedName("DVSN_CD")
    var dvsnCd: String? = "",
    @SerializedName("GUBUN")
    var gubun: String? = "",
    @SerializedName("SEARCH_TEXT")
    var searchText: String? = ""

){
    /**
     * Declared outside the constructor, so Gson still sends this fixed key while equals, hashCode
     * and copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_WHO_RECEIEVED_MESSAGE_READ"
}
