/*
 * Gson request body for the sent-message read call; it matches the received-message request minus
 * MODE, MESSAGE_READ_OPTION and DVSN_CD, and only userId lacks a default.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActSentMessageRead (
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = "",

    @SerializedName("PG_PER_CNT")
    var pgPerCnt: String? = "",

    @SerializedName("PG_NO")
    var pgNo: String? = "",

    @SerializedName("START_DTTM")
    var startDttm: String? = "",

    @SerializedName("END_DTTM")
    var endDttm: String? = "",

    @SerializedName("SEARCH_TYPE")
    var searchType: String? = "all",

    @SerializedName("SEARCH_TEXT")
    var searchText: String? = ""
) {
    /**
     * Fixed by the class and outside the constructor, so callers cannot set it and copy() keeps
     * it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_SENT_MESSAGE_READ"
}
