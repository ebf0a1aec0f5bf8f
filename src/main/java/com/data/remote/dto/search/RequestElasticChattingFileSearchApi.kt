/*
 * Holds a chat-file search request that Gson turns into JSON, writing each property under the
 * upper-case key named by its SerializedName.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Optional filters default to empty strings, so Gson still writes them as "" instead of dropping
 * them as it would nulls.
 */
data class RequestElasticChattingFileSearchApi(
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
    @SerializedName("REGISTER_ID_LIST")
    val registerIdList: String = "",
    @SerializedName("FILE_TYPE")
    val fileType: String = "",
) {
    /**
     * Set in the class body, so it is serialized with the rest but left out of equals, hashCode,
     * copy and toString.
     */
    @SerializedName("API_KEY")
    val apiKey = "ELASTIC_CHAT_FILE_SEARCH_API"
}
