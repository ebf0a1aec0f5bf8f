/*
 * Decodes SOCKET_ID_LIST as one plain string rather than a JSON array, and gives an empty string
 * when it is absent.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseChatSocketIdList(
    @SerialName("SOCKET_ID_LIST")
    val socketIdList: String = ""
)
