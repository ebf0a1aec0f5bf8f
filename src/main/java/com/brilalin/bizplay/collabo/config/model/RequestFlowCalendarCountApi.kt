/*
 * Gson-mapped calendar count request carrying USE_INTT_ID, USER_ID, RGSN_DTTM and START_DTTM, all
 * required and non-null.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowCalendarCountApi(
    @SerializedName("USE_INTT_ID")
    var useInttId: String,
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("START_DTTM")
    var startDttm: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    val apiKey: String = "FLOW_CALENDAR_COUNT_API"
}
