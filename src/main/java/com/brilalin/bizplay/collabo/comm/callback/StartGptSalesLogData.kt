package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * @description GPT 영업일지 데이터
 *
 * </pre>
 */
data class StartGptSalesLogData(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("LANG") val lang: String = "kr",
    @SerializedName("START_DATE") val startDate: String = "",
    @SerializedName("END_DATE") val endDate: String = ""
)
