/*
 * Holds one video conference record that Gson fills from JSON, where each field is read from the
 * key named in its annotation rather than its Kotlin name.
 */
package com.domain.entity.video

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.video.VideoMeet
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and leave missing
 * keys as empty strings. The one exception is videoMeet, which stays null when absent. It is the
 * only var, so it can be reassigned after parsing.
 */
data class VideoConferenceItem(
    @SerializedName("_START_URL") val startUrl: String = "",
    @SerializedName("_USER_ID") val userId: String = "",
    @SerializedName("_VC_TTL") val vcTtl: String = "",
    @SerializedName("_JOIN_URL") val joinUrl: String = "",
    @SerializedName("_VC_RGSR_ID") val vcRgsrId: String = "",
    @SerializedName("_RESERVATION_ID") val reservationId: String = "",
    @SerializedName("_VC_END_DTTM") val vcEndDttm: String = "",
    @SerializedName("_VC_START_DTTM") val vcStartDttm: String = "",
    @SerializedName("_VC_RGSN_DTTM") val vcRgsnDttm: String = "",
    @SerializedName("_VC_SRNO") val vcSrno: String = "",
    @SerializedName("_VIDEO_ORG") val videoOrg: String = "",
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String = "",
    @SerializedName("VIDEO_MEET_TYPE") var videoMeet: VideoMeet? = null
) : Serializable
