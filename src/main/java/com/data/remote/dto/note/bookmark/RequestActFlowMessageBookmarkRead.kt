/*
 * Gson request body with four required strings, optional date and search fields, and a fixed
 * API_KEY.
 */
package com.data.remote.dto.note.bookmark

import com.google.gson.annotations.SerializedName

/**
 * searchText has no default and must always be passed, even as null; an explicit null searchType
 * overrides its "all" default.
 */
data class RequestActFlowMessageBookmarkRead(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("PG_NO")
    val pgNo: String,
    @SerializedName("START_DTTM")
    val startDttm: String? = null,
    @SerializedName("END_DTTM")
    val endDttm: String? = null,
    @SerializedName("SEARCH_TYPE")
    val searchType: String? = "all",
    @SerializedName("SEARCH_TEXT")
    val searchText: String?,
) {
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FLOW_MESSAGE_BOOKMARK_READ"
}
