/*
 * Gson body of the ACT_NOTICE_LOG_CREATE request; each constructor field defaults to an empty
 * string.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/** Logs that the user read a new-notice popup. */
data class RequestActNoticeLogCreate(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("NOTICE_SRNO") val noticeSrno: String = "",
) {
    /**
     * Declared in the body, so it is left out of equals and copy, but Gson still writes it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_NOTICE_LOG_CREATE"
}
