/*
 * Gson body of the COLABO2_ALAM_R101 request, carrying only USER_ID and RGSN_DTTM.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/** Unread notification count. */
data class RequestColabo2AlamR101(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
) {
    /**
     * Fixed per type; Gson writes it along with the fields above.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_ALAM_R101"
}
