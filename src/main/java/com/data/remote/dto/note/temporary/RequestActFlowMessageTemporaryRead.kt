/*
 * Holds the Gson request body for reading temporary messages, with paging, date-range and search
 * fields all sent as nullable strings.
 */
package com.data.remote.dto.note.temporary

import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageTemporaryRead(
    @SerializedName("USER_ID") var userId: String,
    @SerializedName("RGSN_DTTM") var rgsnDttm: String? = "",
    @SerializedName("PG_PER_CNT") var pgPerCnt: String? = "",
    @SerializedName("PG_NO") var pgNo: String? = "",
    @SerializedName("START_DTTM") var startDttm: String? = "",
    @SerializedName("END_DTTM") var endDttm: String? = "",
    @SerializedName("SEARCH_TYPE") var searchType: String? = "all",
    @SerializedName("SEARCH_TEXT") var searchText: String? = ""
) {
    /**
     * Body property, so it is fixed for every instance and left out of equals, copy and toString.
     */
    @SerializedName("API_KEY") val apiKey: String = "ACT_FLOW_MESSAGE_TEMPORARY_READ"
}
