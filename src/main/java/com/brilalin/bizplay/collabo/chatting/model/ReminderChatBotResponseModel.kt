package com.brilalin.bizplay.collabo.chatting.model

/**
 * 리마인더 등록 결과 객체
 */
data class ReminderChatBotResponseModel (
    val msgJson: String,
    val reminderSrno: String,
    val reminderDttm: String,
)
