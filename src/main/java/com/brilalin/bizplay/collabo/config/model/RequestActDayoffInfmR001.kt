package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * description : 휴무 정보 조회 API 요청 Data Class
 */
data class RequestActDayoffInfmR001(
    @SerializedName("USER_ID") var userId: String,
    @SerializedName("RGSN_DTTM") var rgsnDttm: String,
    @SerializedName("USE_INTT_ID") var useInttId: String,
    @SerializedName("SRCH_USER_ID") var srchUserId: String
) {
    /** API 정보 조회 key */
    val apiKey = "ACT_DAYOFF_INFM_R001"
}
