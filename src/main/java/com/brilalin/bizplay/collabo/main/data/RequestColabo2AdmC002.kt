/*
 * Gson body of the COLABO2_ADM_C002 request; each constructor field defaults to an empty string,
 * so unset fields go out empty.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/** Marks a notice as read. */
data class RequestColabo2AdmC002(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("GUBUN") val gubun: String = "",
    @SerializedName("NOTICE_SRNO") val noticeSrno: String = "",
) {
    /**
     * Kept out of the constructor so callers cannot change it, yet Gson serializes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_ADM_C002"
}
