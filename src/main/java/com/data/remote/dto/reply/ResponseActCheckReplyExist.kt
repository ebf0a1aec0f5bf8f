/*
 * Decodes EXIST_YN with kotlinx.serialization, and a missing key becomes an empty string.
 */
package com.data.remote.dto.reply

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActCheckReplyExist(
    @SerialName("EXIST_YN") val existYn: String = "",
)
