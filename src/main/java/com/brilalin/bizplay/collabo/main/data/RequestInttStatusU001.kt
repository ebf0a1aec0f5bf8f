/*
 * Gson request body sending user id, registration time, USE_INTT_ID and a list of plans.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

data class RequestInttStatusU001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("USE_INTT_ID") val useInttId: String,
    @SerializedName("PLAN_REC") val planRec: ArrayList<PlanRec>
) {
    @SerializedName("API_KEY")
    val apiKey: String = "INTT_STATUS_U001"
    /**
     * Each list entry serializes as a JSON object holding a single PLAN_ID.
     */
    data class PlanRec(
        @SerializedName("PLAN_ID") val planId: String
    )
}
