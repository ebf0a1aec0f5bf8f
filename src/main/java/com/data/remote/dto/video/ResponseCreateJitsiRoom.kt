/*
 * Holds a decoded server reply whose six string fields are read from the upper-case JSON keys
 * named by each @SerialName.
 */
package com.data.remote.dto.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx decoding throws when any of these six keys is missing from
 * the JSON.
 */
@Serializable
data class ResponseCreateJitsiRoom(
    @SerialName("ERR_CD")
    val errCd: String,
    @SerialName("VC_SRNO")
    val vcSrno: String,
    @SerialName("VC_START_URL")
    val vcStartUrl: String,
    @SerialName("VC_TTL")
    val vcTtl: String,
    @SerialName("VC_ROOM_ID")
    val vcRoomId: String,
    @SerialName("VIDEO_ORG")
    val videoOrg: String
)
