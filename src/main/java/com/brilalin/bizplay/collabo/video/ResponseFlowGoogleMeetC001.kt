/*
 * Maps a video-conference reply, decoded with kotlinx.serialization rather than Gson, from
 * upper-case JSON keys onto properties.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to an empty string, so JSON that lacks a key still decodes.
 */
@Serializable
data class ResponseFlowGoogleMeetC001(
    @SerialName("VC_SRNO")
    val vcSrno: String = "",

    @SerialName("VC_JOIN_URL")
    val vcJoinUrl: String = "",

    @SerialName("VC_START_URL")
    val vcStartUrl:String = "",

    @SerialName("VIDEO_ORG")
    val videoOrg: String = "",

    @SerialName("RESERVATION_ID")
    val reservationId: String = ""
)
