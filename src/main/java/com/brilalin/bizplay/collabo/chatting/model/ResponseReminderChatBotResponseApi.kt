/*
 * Carries a reminder chatbot API reply decoded by kotlinx.serialization.
 */
package com.brilalin.bizplay.collabo.chatting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let a reply that lacks any of these keys still decode.
 */
@Serializable
data class ResponseReminderChatBotResponseApi (

    @SerialName("ERR_CD")
    val errCd: String = "",     // 에러 코드

    @SerialName("REMINDER_MESSAGE")
    val reminderMessage: String = "",

    @SerialName("REMINDER_RESET")
    val reminderReset: String = "",

)
