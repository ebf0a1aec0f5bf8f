/*
 * Carries the same meeting fields and JSON keys as the other R001 request, differing only in the
 * fixed apiKey value, so callers build one from user, timestamp, title, start and end times,
 * timezone and type strings.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/**
 * Only type may be null and Gson omits it then by default; apiKey stays out of data-class equality
 * but is still serialized as apiKey.
 */
data class RequestColaboWebexTokenR001(
        // 사용자 ID
        @SerializedName("USER_ID")
        val userId: String,

        // 등록일시 (yyyyMMddHHmmss)
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String,

        // 회의제목
        @SerializedName("VC_TTL")
        val vcTtl: String,

        // 회의시작일시
        @SerializedName("VC_START_DTTM")
        val vcStartDttm: String,

        // 회의종료일시
        @SerializedName("VC_END_DTTM")
        val vcEndDttm: String,

        // 회의 시간대
        @SerializedName("CONF_TIMEZONE")
        val confTimezone: String,

        // 회의타입
        @SerializedName("TYPE")
        val type: String?,

        // 회의 타입
        @SerializedName("CONF_TYPE")
        val confType: String,
) {
        // API KEY
        val apiKey: String = "COLABO_WEBEX_TOKEN_R001"
}
