package com.data.remote.dto.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Zoom meeting made for a video call: its serial, start time, join and start URLs, and the error code and message when it could not be made.
 */
@Serializable
data class ResponseColaboZoomTokenR001(
    @SerialName("VC_SRNO")
    val vcSrno: String = "",
    @SerialName("VC_START_DTTM")
    val vcStartDttm: String = "",
    @SerialName("VC_JOIN_URL")
    val vcJoinUrl: String = "",
    @SerialName("VC_START_URL")
    val vcStartUrl: String = "",
    @SerialName("RESERVATION_ID")
    val reservationId: String = "",
    @SerialName("VIDEO_ORG")
    val videoOrg: String = "",
    @SerialName("RGSR_ID")
    val rgsrId: String = "",
    @SerialName("ERR_CD")
    val errCd: String = "",
    @SerialName("ERR_MSG")
    val errMsg: String = ""
)
