package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * U001 응답 DTO — ROOM_CHAT_SRNO 반환 (U002와 동일).
 */
@Serializable
data class ResponseColabo2ChatU001(
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = ""
)
