/*
 * Gson request body for REMINDER_CHATBOT_RESPONSE_API, carrying a chatbot message as a JSON string
 * for a room reminder.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Only reminderSrno and roomChatSrno have defaults, so callers must pass every other field,
 * including prevRoomChatSrno.
 */
data class RequestReminderChatBotResponseApi(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("CHATBOT_ID")
    val chatbotId: String,

    @SerializedName("MSG_JSON")
    val msgJson: String,

    @SerializedName("ROOM_SRNO")
    val roomSrno : String,

    @SerializedName("REMINDER_SRNO")
    val reminderSrno : String = "",

    @SerializedName("REMIND_DTTM")
    val remindDttm: String,

    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",

    @SerializedName("PREV_ROOM_CHAT_SRNO")
    val prevRoomChatSrno: String,
    ) {
    /**
     * Fixed body property, always serialized as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "REMINDER_CHATBOT_RESPONSE_API"
}
