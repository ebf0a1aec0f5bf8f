/*
 * Decodes the full state of one room: identity, member counts, pin, push and manager flags, theme,
 * unread count, translation switch, the room's reaction emoji set and its e-commerce features.
 * Every scalar defaults to "" and both lists default to empty, so a missing key never fails
 * decoding, but the caller must tell a default apart from a real value. PREV_CHAT_YN maps to
 * prevchatYn, with a lowercase c, unlike its neighbour prevManagerYn.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One chat room as COLABO2_CHAT_R001 returns it; counts, serials and Y/N flags all arrive as text.
 */
@Serializable
data class ResponseChatRoomInfo(
    @SerialName("ROOM_GB")
    val roomGb: String = "",
    @SerialName("ROOM_NM")
    val roomNm: String = "",
    @SerialName("ROOM_NM_YN")
    val roomNmYn: String = "",
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    @SerialName("END_ROOM_CHAT_SRNO")
    val endRoomChatSrno: String = "",
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("INNER_CNT")
    val innerCnt: String = "",
    @SerialName("OUTER_CNT")
    val outerCnt: String = "",
    @SerialName("MANAGER_CNT")
    val managerCnt: String = "",
    @SerialName("SENDIENCE_CNT")
    val sendienceCnt: String = "",
    @SerialName("RCVR_RGSN_DTTM")
    val rcvrRgsnDttm: String = "",
    @SerialName("CHAT_URL")
    val chatUrl: String = "",
    @SerialName("PIN_YN")
    val pinYn: String = "",
    @SerialName("PUSH_ALAM_YN")
    val pushAlamYn: String = "",
    @SerialName("NOTICE_SRNO")
    val noticeSrno: String = "",
    @SerialName("CHAT_BOT_ROOM_CHAT_SRNO")
    val chatBotRoomChatSrno: String = "",
    @SerialName("MANAGER_YN")
    val managerYn: String = "",
    @SerialName("ROOM_KIND")
    val roomKind: String = "",
    @SerialName("PREV_MANAGER_YN")
    val prevManagerYn: String = "",
    @SerialName("PREV_CHAT_YN")
    val prevchatYn: String = "",
    @SerialName("MANAGER_FIRST_ACCESS_YN")
    val managerFirstAccessYn: String = "",
    @SerialName("THEME_CODE")
    val themeCode: String = "",
    @SerialName("THEME_LINK")
    val themeLink: String = "",
    @SerialName("TEXT_COLOR_GB")
    val textColorGb: String = "",
    @SerialName("NOT_READ_CNT")
    val notReadCnt: String = "",
    @SerialName("READ_OVER_YN")
    val readOverYn: String = "",
    @SerialName("USE_TRANSLATION")
    val useTranslation: String = "",
    @SerialName("REACTION_EMOJI_REC")
    val reactionEmojiRec: List<EmojiRec> = emptyList(),
    @SerialName("ECOMMERCE_LINKED_DOMAIN")
    val ecommerceLinkedDomain: String = "",
    @SerialName("ECOMMERCE_FUNC_REC")
    val ecommerceFuncRec: List<EcommerceFuncRec> = emptyList()
) {
    // One reaction available in the room, pairing EMOJI_CODE with EMOJI_PATH, both plain text.
    @Serializable
    data class EmojiRec(
        @SerialName("EMOJI_CODE")
        val emojiCode: String = "",
        @SerialName("EMOJI_PATH")
        val emojiPath: String = ""
    )

    // E-commerce switches, each as Y/N text; because they arrive as a list, a caller reading one
    // entry must handle an empty list.
    @Serializable
    data class EcommerceFuncRec(
        @SerialName("PRODUCT_TAG_YN")
        val productTagYn: String = "",
        @SerialName("SALES_REPORT_YN")
        val salesReportYn: String = ""
    )
}
