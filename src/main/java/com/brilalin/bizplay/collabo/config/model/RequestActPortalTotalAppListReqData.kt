/*
 * Request payload holding a user id and timestamp, which Gson writes beside a fixed API_KEY field.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestActPortalTotalAppListReqData(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    /**
     * Constant for every instance, so equality depends only on the two constructor values.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_PORTAL_TOTAL_APP_LIST"
}
