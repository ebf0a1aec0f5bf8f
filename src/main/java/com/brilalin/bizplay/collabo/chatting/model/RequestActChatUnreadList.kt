/*
 * Gson request for the unread chat list; apiKey is declared in the body, so equals, copy and
 * toString leave it out.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

data class RequestActChatUnreadList(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
) {
    val apiKey = "ACT_GET_CHAT_UNREAD_LIST"
}
