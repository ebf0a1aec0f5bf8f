/*
 * Holds the JSON request body for the post search call. Gson writes each property under its
 * @SerializedName key, so optional filters left at their default are sent as empty strings rather
 * than dropped, while user, institution, registration time, search word, date range and template
 * type must be given.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

/** ELASTIC_POST_SEARCH_API 요청 Body */
data class RequestElasticPostSearchApi(
    @SerializedName("USER_ID")         val userId: String,
    @SerializedName("USE_INTT_ID")     val useInttId: String,
    @SerializedName("RGSN_DTTM")       val rgsnDttm: String,
    @SerializedName("SEARCH_WORD")     val searchWord: String,
    @SerializedName("PAGE_TARGET_ID")  val pageTargetId: String = "",
    @SerializedName("SCORE")           val score: String = "",
    @SerializedName("ORDER_TYPE")      val orderType: String = "",
    @SerializedName("START_DATE")      val startDate: String,
    @SerializedName("END_DATE")        val endDate: String,
    @SerializedName("PROJECT_LIST")    val projectList: String = "",
    @SerializedName("REGISTER_ID_LIST") val registerIdList: String = "",
    @SerializedName("WORKER_ID_LIST")  val workerIdList: String = "",
    @SerializedName("PARTICIPANT_ID_LIST") val participantIdList: String = "",
    @SerializedName("TMPL_TYPE")       val tmplType: String
) {
    /**
     * Declared in the body rather than the constructor, so every instance carries this same
     * constant and callers cannot set it. The data class's equals, copy and toString ignore it,
     * but Gson still serializes its backing field.
     */
    @SerializedName("API_KEY")         val apiKey: String = "ELASTIC_POST_SEARCH_API"
}
