/*
 * Gson request body for the reminder lookup action; unlike the delete bodies, no field has a
 * default, so callers must supply all five values.
 */
package com.data.remote.dto.reminder

import com.google.gson.annotations.SerializedName

data class RequestActFindColaboReminder(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String,
) {
    /**
     * Because this sits outside the primary constructor, copy(), equals() and toString() ignore
     * it.
     */
    @SerializedName("API_KEY")
    val apiKey : String = "ACT_FIND_COLABO_REMINDER"
}
