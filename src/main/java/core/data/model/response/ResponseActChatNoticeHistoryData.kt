/*
 * Gson model that pairs a list of chat notice records with the NEXT_YN flag string.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ChatNoticeRec

data class ResponseActChatNoticeHistoryData(
    @SerializedName("CHAT_NOTICE_REC")
    val chatNoticeRec: List<ChatNoticeRec>,
    @SerializedName("NEXT_YN")
    val nextYn: String,
)
