/*
 * Gson request body for a dated chat word search, every value a String under an upper-case JSON
 * key.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Score, page target, order type and register list default to empty strings, so callers may leave
 * them out.
 */
data class RequestElasticChatSearchApi(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("USE_INTT_ID")
    val useInttId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("SEARCH_WORD")
    val searchWord: String,

    @SerializedName("SCORE")
    val score: String ="",

    @SerializedName("PAGE_TARGET_ID")
    val pageTargetId: String ="",

    @SerializedName("ORDER_TYPE")
    val orderType: String ="",

    @SerializedName("START_DATE")
    val startDate: String,

    @SerializedName("END_DATE")
    val endDate: String,

    @SerializedName("REGISTER_ID_LIST")
    val registerIdList: String =""

) {
    /**
     * Fixed per instance and left out of data-class equality and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ELASTIC_CHAT_SEARCH_API"
}
