/*
 * Gson request body for a message read-confirmation listing; only userId is required, and each
 * filter or paging field defaults to an empty string.
 */
package com.data.remote.dto.note.readalarm

import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageReadConfirmRead(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm:String?="",
    @SerializedName("PG_PER_CNT")
    var pgPerCnt: String?="",
    @SerializedName("PG_NO")
    var pgNo: String?="",
    @SerializedName("START_DTTM")
    var startDttm: String?="",
    @SerializedName("END_DTTM")
    var endDttm: String?="",
    @SerializedName("SEARCH_TYPE")
    var searchType: String?="",
    @SerializedName("SEARCH_TEXT")
    var searchText: String?=""
) {
    /**
     * Body property, so Gson serializes it with this fixed value, but it stays out of equals, copy
     * and toString.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FLOW_MESSAGE_READ_CONFIRM_READ"
}
