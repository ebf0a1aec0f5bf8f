/*
 * Gson request body with upper-case JSON keys, in which only the user and institution ids lack
 * defaults.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActGetSubscribe(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("SUBSCRIBE_YN")
    val subscribeYn: String = "",
    @SerializedName("SEARCH_TYPE")
    val searchType: String = ""
) {
    /**
     * This is an instance property with a backing field rather than a companion constant, so Gson
     * serializes it along with the body.
     */
    val apiKey = "ACT_GET_SUBSCRIBE"
}
