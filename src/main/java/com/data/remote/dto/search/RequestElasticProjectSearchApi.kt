/*
 * Holds the JSON request body for the project search call, mapped by Gson the same way as the post
 * search body. Only user, institution, registration time, search word and date range must be
 * given.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

/** ELASTIC_PROJECT_SEARCH_API 요청 Body */
data class RequestElasticProjectSearchApi(
    @SerializedName("USER_ID")         val userId: String,
    @SerializedName("USE_INTT_ID")     val useInttId: String,
    @SerializedName("RGSN_DTTM")       val rgsnDttm: String,
    @SerializedName("SEARCH_WORD")     val searchWord: String,
    @SerializedName("SEARCH_SENDIENCE_ID") val searchSendienceId: String = "",
    @SerializedName("SCORE")           val score: String = "",
    @SerializedName("PAGE_TARGET_ID")  val pageTargetId: String = "",
    @SerializedName("ORDER_TYPE")      val orderType: String = "",
    @SerializedName("START_DATE")      val startDate: String,
    @SerializedName("END_DATE")        val endDate: String
) {
    /**
     * This constant is fixed per class, so it marks the body as the project search request. Like
     * the post search key, it stays outside copy and equals.
     */
    @SerializedName("API_KEY")         val apiKey: String = "ELASTIC_PROJECT_SEARCH_API"
}
