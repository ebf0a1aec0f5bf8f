/*
 * Models the socket message that carries a link preview for one chat message in a room. Gson maps
 * each property to the uppercase JSON key in its @SerializedName. The secondary constructor
 * supplies the chat code, so callers pass only the payload. The nested record is written as the
 * object under CHAT_PREVIEW_REC.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

data class SocketChat0009(
    @SerializedName("CHAT_CODE") override val chatCode: String,
    @SerializedName("ROOM_SRNO") val roomSrno: String,        // 방 일련번호
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String,    // 채팅메시지 일련번호
    @SerializedName("RQST_URL") val rqstUrl: String,              // URL
    @SerializedName("ANDROID_ID") val androidId: String,               // (안드로이드 포함)클라이언트 구분자
    @SerializedName("CHAT_PREVIEW_REC") val chatPreviewRec: ChatPreviewRec
) : BaseSocketMessage {
    /**
     * Pins chatCode to "CHAT0009" so messages built here carry this type's code, while the primary
     * constructor still accepts any code.
     */
    constructor(roomSrno: String, roomChatSrno: String, rqstUrl: String, androidId: String, chatPreviewRec: ChatPreviewRec) : this(
        "CHAT0009",
        roomSrno,
        roomChatSrno,
        rqstUrl,
        androidId,
        chatPreviewRec
    )

    /**
     * Preview payload stored under CHAT_PREVIEW_REC; all seven fields are declared as non-null
     * Strings, including the link.
     */
    data class ChatPreviewRec(
        @SerializedName("CHAT_PREVIEW_VIDEO") val chatPreviewVideo: String,
        @SerializedName("CHAT_PREVIEW_TYPE") val chatPreviewType: String,
        @SerializedName("CHAT_PREVIEW_GB") val chatPreviewGb: String,
        @SerializedName("CHAT_PREVIEW_LINK") val chatPreviewLink: String,              // URL
        @SerializedName("CHAT_PREVIEW_TTL") val chatPreviewTtl: String,
        @SerializedName("CHAT_PREVIEW_IMG") val chatPreviewImg: String,
        @SerializedName("CHAT_PREVIEW_CNTN") val chatPreviewCntn: String
    )
}
