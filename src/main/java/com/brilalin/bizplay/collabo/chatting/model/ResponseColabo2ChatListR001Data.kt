/*
 * Holds the parsed reply to a chat-room list request and turns each room row into the
 * CHAT_LIST_ITEM type from the flow data package. Gson fills the outer class and its nested
 * ListRec rows by the JSON key in each SerializedName annotation. Because of that, the Kotlin
 * property names can change freely, but the keys must match the server's exactly. Callers read
 * listRec and call toChatListItem on each row to get the item type. Every value, counts and dates
 * included, stays a String, and nothing here parses or checks it.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

/**
 * Top-level reply body. This class keeps nextYn and nextRoomChatSrno as raw strings and never
 * reads them. listRec is nullable, so a reply without LIST_REC gives null rather than an empty
 * list, and callers must handle both cases.
 */
data class ResponseColabo2ChatListR001Data(
    @SerializedName("NEXT_YN")
    val nextYn : String,
    @SerializedName("NEXT_ROOM_CHAT_SRNO")
    val nextRoomChatSrno : String?,
    @SerializedName("LIST_REC")
    val listRec : ArrayList<ListRec>?
) {
    /**
     * One room row. Only roomSrno, pushAlarmYn, roomChatSrno, rgsrName and rgsnDttm are declared
     * non-null. Every other field may be null when its key is missing or holds JSON null. Flags
     * ending in Yn and counts such as notReadCount arrive as strings, not as Boolean or Int.
     */
    data class ListRec(
        @SerializedName("ROOM_SRNO")
        val roomSrno : String,
        @SerializedName("PUSH_ALAM_YN")
        val pushAlarmYn : String,
        @SerializedName("ROOM_CHAT_SRNO")
        val roomChatSrno : String,
        @SerializedName("CNTN")
        val content : String?,
        @SerializedName("RGSR_ID")
        val rgsrId : String?,
        @SerializedName("RGSR_USE_INTT_ID")
        val rgsrUseInttId : String?,
        @SerializedName("RGSR_NM")
        val rgsrName : String,
        @SerializedName("RGSR_CORP_NM")
        val rgsrCorpName : String?,
        @SerializedName("RGSR_DVSN_NM")
        val rgsrDvsnName : String?,
        @SerializedName("RGSN_DTTM")
        val rgsnDttm : String,
        @SerializedName("MSG_GB")
        val messageGb : String?,
        @SerializedName("PREVIEW_CNTN")
        val previewContent : String?,
        @SerializedName("PREVIEW_GB")
        val previewGb : String?,
        @SerializedName("PREVIEW_IMG")
        val previewImg : String?,
        @SerializedName("PREVIEW_LINK")
        val previewLink : String?,
        @SerializedName("PREVIEW_TTL")
        val previewTitle : String?,
        @SerializedName("PREVIEW_TYPE")
        val previewType : String?,
        @SerializedName("PREVIEW_VIDEO")
        val previewVideo : String?,
        @SerializedName("ROOM_GB")
        val roomGb : String?,
        @SerializedName("MY_NM_SET_YN")
        val myNameSetYn : String?,
        @SerializedName("ROOM_NM")
        val roomName : String?,
        @SerializedName("SENDIENCE_PHTG")
        val sendiencePhotos : String?,
        @SerializedName("SENDIENCE_CNT")
        val sendienceCount : String?,
        @SerializedName("CONVT_DTTM")
        val convtDttm : String?,
        @SerializedName("NOT_READ_CNT")
        val notReadCount : String?,
        @SerializedName("NOT_READ_MENTION_CNT")
        val notReadMentionCnt : String?,
        @SerializedName("LEAVE_YN")
        val leaveYn : String?,
        @SerializedName("COLABO_SRNO")
        val colaboSrno : String?,
        @SerializedName("ROOM_KIND")
        val roomKind : String?,
        @SerializedName("STAR_YN")
        val starYn : String?,
        @SerializedName("PIN_YN")
        val pinYn : String?,
        @SerializedName("BOMB_MODE_YN")
        val bombModeYn : String?,
        @SerializedName("SET_BOMB_TIMER")
        val setBombTimer : String?,
        @SerializedName("END_ROOM_CHAT_SRNO")
        val endRoomChatSrno : String?,
        @SerializedName("THEME_COLOR")
        val themeColor : String?,
        @SerializedName("CHATBOT_ID")
        val chatbotId : String?,
        @SerializedName("CONNECT_URL")
        val connectUrl : String?,
        @SerializedName("VC_SRNO")
        val vcSrno : String?,
        //채팅방 참여자 중 매니저 참여여부
        @SerializedName("MANAGER_YN")
        val managerYn : String?,
        //채팅방 참여자 중 매니저 인원수
        @SerializedName("MANAGER_CNT")
        val managerCnt : String?
    ) {
        // Copies the row field by field into CHAT_LIST_ITEM. Most nullable fields fall back to an
        // empty string through the elvis operator. For example, a row whose CNTN is null yields
        // CNTN = "", which afterwards cannot be told apart from an empty message.
        // RGSR_USE_INTT_ID, the corporation and division names, every PREVIEW field and CONVT_DTTM
        // pass through unchanged and may still be null in the item. A new field needs both a
        // constructor property here and a matching named argument to reach the item.
        fun toChatListItem(): CHAT_LIST_ITEM = CHAT_LIST_ITEM(
            ROOM_SRNO = roomSrno,
            PUSH_ALAM_YN = pushAlarmYn,
            ROOM_CHAT_SRNO = roomChatSrno,
            CNTN = content?: "",
            RGSR_ID = rgsrId?: "",
            RGSR_USE_INTT_ID = rgsrUseInttId,
            RGSR_NM = rgsrName,
            RGSR_CORP_NM = rgsrCorpName,
            RGSR_DVSN_NM = rgsrDvsnName,
            RGSN_DTTM = rgsnDttm,
            MSG_GB = messageGb?: "",
            PREVIEW_CNTN = previewContent,
            PREVIEW_GB = previewGb,
            PREVIEW_IMG = previewImg,
            PREVIEW_LINK = previewLink,
            PREVIEW_TTL = previewTitle,
            PREVIEW_TYPE = previewType,
            PREVIEW_VIDEO = previewVideo,
            ROOM_GB = roomGb?: "",
            MY_NM_SET_YN = myNameSetYn?: "",
            ROOM_NM = roomName?: "",
            SENDIENCE_PHTG = sendiencePhotos?: "",
            SENDIENCE_CNT = sendienceCount?: "",
            CONVT_DTTM = convtDttm,
            NOT_READ_CNT = notReadCount?: "",
            LEAVE_YN = leaveYn?: "",
            COLABO_SRNO = colaboSrno?: "",
            ROOM_KIND = roomKind?: "",
            STAR_YN = starYn?: "",
            PIN_YN = pinYn?: "",
            BOMB_MODE_YN = bombModeYn?: "",
            SET_BOMB_TIMER = setBombTimer?: "",
            END_ROOM_CHAT_SRNO = endRoomChatSrno?: "",
            THEME_COLOR = themeColor?: "",
            CHATBOT_ID = chatbotId?: "",
            VC_SRNO = vcSrno?: "",
            MANAGER_YN = managerYn?: "",
            MANAGER_CNT = managerCnt?: ""
        )
    }
}
