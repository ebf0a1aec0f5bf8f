/*
 * Saeha request body that sends a MEETING_KEY for a VC_SRNO, and CHECKED_YN and VIDEO_ORG default
 * to N and Saeha.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/***
 *** MEETING_KEY 수정
 */
data class RequestSaehaU001 (
    @SerializedName(value = "USER_ID")
    val userId: String,
    @SerializedName(value = "MEETING_KEY")
    val meetingKey: String,
    @SerializedName(value = "VC_SRNO")
    val vcSrno: String,
    @SerializedName(value = "CHECKED_YN")
    val checkedYn: String = "N",
    @SerializedName(value = "VIDEO_ORG")
    val videoOrg: String = "Saeha",
) {
    val apiKey: String = "SAEHA_API_U001"
}
