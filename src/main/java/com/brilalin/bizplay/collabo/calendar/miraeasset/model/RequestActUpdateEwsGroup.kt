/*
 * Request body of four required strings and two nullable ones that default to empty strings when a
 * Kotlin caller leaves them out.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActUpdateEwsGroup(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("USE_INTT_ID")
    val useInttId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("GROUP_CD")
    val groupCd: String,

    @SerializedName("GROUP_NM")
    val groupNm: String? = "",

    @SerializedName("ACVT_YN")
    val acvtYn: String? = "",
) {
    /**
     * Outside the constructor, so copy and equals ignore it while Gson still writes it.
     */
    val apiKey: String = "ACT_UPDATE_EWS_GROUP"
}
