/*
 * Holds a file search request that Gson serializes to JSON; unlike the chat-file request it also
 * carries PROJECT_LIST, and its fixed API_KEY differs.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply the user fields, search word and date range; any filter left at its default
 * is still sent as an empty string.
 */
data class RequestElasticFileSearchApi(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("SEARCH_WORD")
    val searchWord: String,
    @SerializedName("PAGE_TARGET_ID")
    val pageTargetId: String = "",
    @SerializedName("SCORE")
    val score: String = "",
    @SerializedName("ORDER_TYPE")
    val orderType: String = "",
    @SerializedName("START_DATE")
    val startDate: String,
    @SerializedName("END_DATE")
    val endDate: String,
    @SerializedName("PROJECT_LIST")
    val projectList: String = "",
    @SerializedName("REGISTER_ID_LIST")
    val registerIdList: String = "",
    @SerializedName("FILE_TYPE")
    val fileType: String = "",
) {
    /**
     * As a body property it cannot be set through the constructor or copy, so every instance sends
     * this same key.
     */
    @SerializedName("API_KEY")
    val apiKey = "ELASTIC_FILE_SEARCH_API"
}
