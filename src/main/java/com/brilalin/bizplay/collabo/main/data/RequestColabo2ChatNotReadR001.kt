/*
 * Gson body of the COLABO2_CHAT_NOT_READ_R001 request, with only USER_ID and RGSN_DTTM.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/** Unread chat message count. */
data class RequestColabo2ChatNotReadR001(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
) {
    /**
     * Fixed per type; Gson writes it along with the fields above.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_CHAT_NOT_READ_R001"
}
