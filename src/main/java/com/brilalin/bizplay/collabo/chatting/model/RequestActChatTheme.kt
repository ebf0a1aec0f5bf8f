/*
 * Gson request body that sets a chat room's theme code for a user, with the key outside the
 * data-class equality.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

data class RequestActChatTheme(
        @SerializedName("USER_ID") val userId: String,
        @SerializedName("RGSN_DTTM") val rgsnDttm: String,
        @SerializedName("THEME_CODE") val themeCode: String,
        @SerializedName("ROOM_SRNO") val roomSrno: String,
) {
    val apiKey = "ACT_UPDATE_CHAT_THEME"
}
