/*
 * kotlinx.serialization response data holding four size values as strings; a missing key decodes
 * to an empty string instead of failing.
 */
package com.data.remote.dto.file

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2FileSizeConfR001Data (
    @SerialName("WEB_PROJ_SIZE")
    val webProjSize: String = "",

    @SerialName("WEB_CHAT_SIZE")
    val webChatSize: String = "",

    @SerialName("MB_PROJ_SIZE")
    val mbProjSize: String = "",

    @SerialName("MB_CHAT_SIZE")
    val mbChatSize: String = ""
)
