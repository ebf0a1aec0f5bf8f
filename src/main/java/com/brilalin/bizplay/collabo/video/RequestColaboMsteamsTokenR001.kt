/*
 * Holds one request's user, registration timestamp, meeting title, start and end times, timezone
 * and types as a value that Gson serializes, writing each property under the upper-case key named
 * in its SerializedName annotation.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/**
 * Because apiKey is declared in the body, equals, hashCode, toString and copy ignore it, yet Gson
 * writes it under the plain key apiKey; a null type is dropped from the JSON under Gson's default
 * settings.
 */
data class RequestColaboMsteamsTokenR001(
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
        val apiKey: String = "COLABO_MSTEAMS_TOKEN_R001"
}
