/*
 * Decodes one page of the older room list: the CHAT_REC rows plus NEXT_ROOM_CHAT_SRNO. Several
 * Kotlin names differ from their keys: ROOM_NM is roomName, SENDIENCE_CNT is sendienceCount,
 * PUSH_ALAM_YN is pushAlarmYn and THEME_CODE is themeColor. Search by key when matching these
 * fields against ResponseChatRoomInfo.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A chat room row from the older room list call, with the serial to page on from.
 */
@Serializable
data class ResponseChatRoomInfoLegacy(
    @SerialName("CHAT_REC")
    val listRec: List<ListRec> = emptyList(),
    @SerialName("NEXT_ROOM_CHAT_SRNO")
    val nextRoomChatSrno: String = ""
) {
    /**
     * One room row; unlike ResponseChatRoomInfo, it carries ROOM_SRNO and lacks the translation,
     * unread-count and emoji fields.
     */
    @Serializable
    data class ListRec(
        @SerialName("ROOM_SRNO")
        val roomSrno: String = "",
        @SerialName("ROOM_GB")
        val roomGb: String = "",
        @SerialName("ROOM_NM")
        val roomName: String = "",
        @SerialName("ROOM_CHAT_SRNO")
        val roomChatSrno: String = "",
        @SerialName("END_ROOM_CHAT_SRNO")
        val endRoomChatSrno: String = "",
        @SerialName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerialName("MANAGER_CNT")
        val managerCnt: String = "",
        @SerialName("SENDIENCE_CNT")
        val sendienceCount: String = "",
        @SerialName("PIN_YN")
        val pinYn: String = "",
        @SerialName("PUSH_ALAM_YN")
        val pushAlarmYn: String = "",
        @SerialName("MANAGER_YN")
        val managerYn: String = "",
        @SerialName("ROOM_KIND")
        val roomKind: String = "",
        @SerialName("THEME_CODE")
        val themeColor: String = "",
        @SerialName("THEME_LINK")
        val themeLink: String = "",
        @SerialName("TEXT_COLOR_GB")
        val textColorGb: String = ""
    )
}
