/*
 * Carries one chatbot's settings as strings, including its engine URL and its connection-timeout
 * message and value.
 */
package com.domain.entity.chat

/**
 * connectionTimeoutSec is a String, not a number.
 */
data class ChatBotInfo(
    val chatbotId: String,
    val chatbotNm: String,
    val userId: String,
    val engineUrl: String,
    val themeColor: String,
    val prflPhtg: String,
    val flnm: String,
    val connectionTimeoutSec: String,
    val connectionTimeoutMsg: String,


)
