package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/** Notice list request; GUBUN "A" asks for the notices of the app. */
data class RequestColabo2AdmR002(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("GUBUN") val gubun: String = "",
    @SerializedName("DUID") val duid: String = "",
) {
    /**
     * The fixed key lives in the body rather than the constructor, so equals and copy ignore it
     * and it cannot be overridden.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_ADM_R002"
}
