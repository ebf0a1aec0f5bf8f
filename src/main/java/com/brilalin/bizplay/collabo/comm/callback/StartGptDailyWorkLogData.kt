package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * @description 데일리 GPT 업무일지 데이터
 *
 * </pre>
 */
data class StartGptDailyWorkLogData(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("TARGET_DATE") val targetDate: String = "",
    @SerializedName("LANG") val lang: String = "kr"
)
