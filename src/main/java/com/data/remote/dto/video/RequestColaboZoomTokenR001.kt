/*
 * Gson request body for the Zoom token call, carrying user, timestamp, optional agenda, times and
 * timezone, a platform TYPE and a required CONF_TYPE.
 */
package com.data.remote.dto.video


import com.google.gson.annotations.SerializedName

/**
 * TYPE may be null; with default Gson settings it is then left out of the JSON.
 */
data class RequestColaboZoomTokenR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VC_TTL")
    val vcTtl: String = "",//화상회의 안건
    @SerializedName("VC_START_DTTM")
    val vcStartDttm: String = "",//화상회의 시작일시
    @SerializedName("VC_END_DTTM")
    val vcEndDttm: String = "",//화상회의 종료일시
    @SerializedName("CONF_TIMEZONE")
    val confTimezone: String = "",//화상회의 타임존
    @SerializedName("TYPE")
    val type: String?,//플랫폼 명
    @SerializedName("CONF_TYPE")
    val confType: String,//화상회의 구분
) {
    val apiKey: String = "COLABO_ZOOM_TOKEN_R001"
}
