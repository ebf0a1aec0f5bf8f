package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * U002 응답 DTO — ROOM_CHAT_SRNO 반환.
 */
@Serializable
data class ResponseColabo2ChatSendienceU002(
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = ""
)
