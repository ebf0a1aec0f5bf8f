package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The chat bot that answers in a room: its engine, look and connection timeout.
 */
@Serializable
data class ResponseChatBotInfoR001(
    @SerialName("CHATBOT_ID")
    val chatbotId: String = "",
    @SerialName("CHATBOT_NM")
    val chatbotNm: String = "",
    @SerialName("USER_ID")
    val userId: String = "",
    @SerialName("ENGINE_URL")
    val engineUrl: String = "",
    @SerialName("THEME_COLOR")
    val themeColor: String = "",
    @SerialName("PRFL_PHTG")
    val prflPhtg: String = "",
    @SerialName("FLNM")
    val flnm: String = "",
    @SerialName("CONNECTION_TIMEOUT_SEC")
    val connectionTimeoutSec: String = "",
    @SerialName("CONNECTION_TIMEOUT_MSG")
    val connectionTimeoutMsg: String = ""
)
