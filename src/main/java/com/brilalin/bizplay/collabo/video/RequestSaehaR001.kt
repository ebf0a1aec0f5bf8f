/*
 * Saeha request body that pairs a VC_SRNO with a MEETING_KEY, and CONF_TYPE defaults to tablet
 * unless the caller passes another value.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/***
 *** VC_SRNO -> MEETING_KEY 조회
 */
data class RequestSaehaR001(
    @SerializedName(value = "USER_ID")
    val userId: String,
    @SerializedName(value = "CONF_TYPE")
    val confType: String = "tablet",
    @SerializedName(value = "MEETING_KEY")
    val meetingKey: String,
    @SerializedName(value = "VC_SRNO")
    val vcSrno: String
) {
    /**
     * Constant, and callers cannot set it.
     */
    val apiKey: String = "SAEHA_API_R001"
}
