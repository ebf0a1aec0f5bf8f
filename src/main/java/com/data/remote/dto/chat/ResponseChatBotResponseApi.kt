/*
 * Decodes only the ERR_CD field of a reply, and gives an empty string when it is absent.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseChatBotResponseApi(
    @SerialName("ERR_CD")
    val errCd: String = ""
)
