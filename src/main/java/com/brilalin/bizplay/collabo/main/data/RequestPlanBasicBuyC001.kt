/*
 * Gson request body for PLAN_BASIC_BUY_C001 with user id, registration time and USE_INTT_ID, all
 * mutable and empty by default.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

data class RequestPlanBasicBuyC001(
    @SerializedName("USER_ID") var userId: String = "",
    @SerializedName("RGSN_DTTM") var rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID") var useInttId: String = ""
){
    @SerializedName("API_KEY")
    val apiKey: String = "PLAN_BASIC_BUY_C001"
}
