/*
 * Describes a Gson request body with a user id, registration timestamp and reservation id, plus
 * optional agenda, start/end times, join and start URLs and organization, all sent beside a fixed
 * API_KEY.
 */
package com.data.remote.dto.video


import com.google.gson.annotations.SerializedName

/**
 * Only userId, rgsnDttm and reservationId must be passed; any other field left unset is sent as an
 * empty string rather than dropped.
 */
data class RequestColabo2VideoConferenceC002 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("VC_TTL")
    val vcTtl: String = "",//화상회의 안건
    @SerializedName("VC_START_DTTM")
    val vcStartDttm: String = "",//화상회의 시작일시
    @SerializedName("VC_END_DTTM")
    val vcEndDttm: String = "",//화상회의 종료일시
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("VC_JOIN_URL")
    val vcJoinUrl: String = "",//회의 join_url
    @SerializedName("VC_START_URL")
    val vcStartUrl: String = "",//회의 startUrl
    @SerializedName("RESERVATION_ID")
    val reservationId: String,
    @SerializedName("VIDEO_ORG")
    val videoOrg: String = "", // 화상회의 조직
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy but is still serialized.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_VIDEO_CONFERENCE_C002"
}
