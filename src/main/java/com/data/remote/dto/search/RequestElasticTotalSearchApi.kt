/*
 * Carries the parameters of a total search as a request body, with each property written by Gson
 * under its upper-case JSON key. The order type, type, project list and register ID list default
 * to empty strings when a caller omits them.
 */
package com.data.remote.dto.search

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the apiKey body property as API_KEY next to the constructor values, but equals, copy
 * and toString use only the constructor values.
 */
data class RequestElasticTotalSearchApi(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("SEARCH_WORD")
    val searchWord: String,
    @SerializedName("ORDER_TYPE")
    val orderType: String = "",
    @SerializedName("TYPE")
    val type: String = "",
    @SerializedName("START_DATE")
    val startDate: String,
    @SerializedName("END_DATE")
    val endDate: String,
    @SerializedName("PROJECT_LIST")
    val projectList: String = "",
    @SerializedName("REGISTER_ID_LIST")
    val registerIdList: String = "",
) {
    // Fixed key identifying this request; not part of the data-class components.
    @SerializedName("API_KEY")
    val apiKey: String = "TOTAL_SEARCH_API"
}
