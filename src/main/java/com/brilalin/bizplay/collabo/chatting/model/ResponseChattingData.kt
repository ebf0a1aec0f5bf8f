/*
 * Maps one page of a chat room list response from JSON into Kotlin objects and turns each room row
 * into the app's CHAT_LIST_ITEM model. Gson fills the fields by matching each @SerializedName key,
 * so renaming a property is safe but changing an annotation string breaks the binding. Every field
 * is a nullable String: a key missing from the JSON stays null, and counts and flags are kept as
 * text with no numeric or boolean parsing here. Data flows from the page wrapper to its listRec
 * rows, then through toChatListItem into the list model.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

/**
 * The top-level wrapper for one response page. nextYn and notReadCnt describe the page as a whole,
 * while each row also carries its own notReadCnt, so the two counts can differ. listRec is null
 * when the key is absent, which is not the same as an empty list, so callers must check for null
 * before iterating.
 */
data class ResponseChattingData(
    @SerializedName("NEXT_YN")
    val nextYn:String?,
    @SerializedName("NOT_READ_CNT")
    val notReadCnt:String?,
    @SerializedName("LIST_REC")
    val listRec:ArrayList<ListRec>?
) {

    /**
     * One room row in the list. It holds the room's identity and name, the latest message with its
     * sender and optional link preview, unread and mention counts, and per-room settings such as
     * pin, star, bomb mode and theme color. It is a data class, so equality and copy compare and
     * copy all of these fields. The trailing comma after the last parameter is valid Kotlin and
     * has no effect.
     */
    data class ListRec(
        @SerializedName("ROOM_SRNO")
        val roomSrno:String?,
        @SerializedName("PUSH_ALAM_YN")
        val pushAlamYn:String?,
        @SerializedName("ROOM_CHAT_SRNO")
        val roomChatSrno:String?,
        @SerializedName("CNTN")
        val cntn:String?,
        @SerializedName("RGSR_ID")
        val rgsrId:String?,
        @SerializedName("RGSR_NM")
        val rgsrNm:String?,
        @SerializedName("RGSR_USE_INTT_ID")
        val rgsrUseInttId:String?,
        @SerializedName("RGSR_CORP_NM")
        val rgsrCorpNm:String?,
        @SerializedName("RGSR_DVSN_NM")
        val rgsrDvsnNm:String?,
        @SerializedName("RGSN_DTTM")
        val rgsnDttm:String?,
        @SerializedName("MSG_GB")
        val msgGb:String?,
        @SerializedName("PREVIEW_TYPE")
        val previewType:String?,
        @SerializedName("PREVIEW_GB")
        val previewGb:String?,
        @SerializedName("PREVIEW_LINK")
        val previewLink:String?,
        @SerializedName("PREVIEW_TTL")
        val previewTtl:String?,
        @SerializedName("PREVIEW_IMG")
        val previewImg:String?,
        @SerializedName("PREVIEW_CNTN")
        val previewCntn:String?,
        @SerializedName("PREVIEW_VIDEO")
        val previewVideo:String?,
        @SerializedName("ROOM_GB")
        val roomGb:String?,
        @SerializedName("ROOM_NM")
        val roomNm:String?,
        @SerializedName("MY_NM_SET_YN")
        val myNmSetYn:String?,
        @SerializedName("SENDIENCE_PHTG")
        val sendiencePhtg:String?,
        @SerializedName("SENDIENCE_CNT")
        val sendienceCnt:String?,
        @SerializedName("CONVT_DTTM")
        val convtDttm:String?,
        @SerializedName("NOT_READ_CNT")
        val notReadCnt:String?,
        @SerializedName("NOT_READ_MENTION_CNT")
        val notReadMentionCnt:String?,
        @SerializedName("LEAVE_YN")
        val leaveYn:String?,
        @SerializedName("COLABO_SRNO")
        val colaboSrno:String?,
        @SerializedName("ROOM_KIND")
        val roomKind:String?,
        @SerializedName("PIN_YN")
        val pinYn:String?,
        @SerializedName("PIN_SET_DTTM")
        val pinSetDttm:String?,
        @SerializedName("STAR_YN")
        val starYn:String?,
        @SerializedName("BOMB_MODE_YN")
        val bombModeYn:String?,
        @SerializedName("SET_BOMB_TIMER")
        val setBombTimer:String?,
        @SerializedName("END_ROOM_CHAT_SRNO")
        val endRoomChatSrno:String?,
        @SerializedName("THEME_COLOR")
        val themeColor:String?,
        @SerializedName("CHATBOT_ID")
        val chatbotId:String?,
        @SerializedName("CONNECT_URL")
        val connectUrl:String?,
        @SerializedName("VC_SRNO")
        val vcSrno:String?,
        @SerializedName("BG_COLOR_CD")
        val bgColorCd:String?,
        @SerializedName("BOMB_YN")
        val bombYn:String?,
        @SerializedName("ONLY_MANAGER_YN")
        val onlyManagerYn:String?,


        ) {
        // Builds a new CHAT_LIST_ITEM on each call. The arguments are passed by name, so their
        // order does not have to follow either class's declaration order. Because of the
        // empty-string fallback, a key that the server omits and a key it sends as "" give the
        // same result: a row whose ROOM_NM key is missing and a row with ROOM_NM set to "" both
        // come out with ROOM_NM equal to "". Code that reads the result therefore cannot tell a
        // missing value from an empty one.
        fun toChatListItem(): CHAT_LIST_ITEM{
            // Every null becomes an empty string except convtDttm, which is passed through as is
            // and so can reach CHAT_LIST_ITEM as null. The response fields pinSetDttm, connectUrl
            // and bombYn are not copied, so those values are lost in the conversion.
            return CHAT_LIST_ITEM(
                ROOM_SRNO = roomSrno ?: "",
                PUSH_ALAM_YN = pushAlamYn ?: "",
                ROOM_CHAT_SRNO = roomChatSrno?:"",
                CNTN = cntn ?: "",
                RGSR_ID = rgsrId ?: "",
                RGSR_USE_INTT_ID = rgsrUseInttId ?: "",
                RGSR_NM = rgsrNm ?: "",
                RGSR_CORP_NM = rgsrCorpNm ?: "",
                RGSR_DVSN_NM = rgsrDvsnNm ?: "",
                RGSN_DTTM = rgsnDttm ?: "",
                MSG_GB = msgGb ?: "",
                PREVIEW_CNTN = previewCntn ?: "",
                PREVIEW_GB = previewGb ?: "",
                PREVIEW_IMG = previewImg ?: "",
                PREVIEW_LINK = previewLink ?: "",
                PREVIEW_TTL = previewTtl ?: "",
                PREVIEW_TYPE = previewType ?: "",
                PREVIEW_VIDEO = previewVideo ?: "",
                ROOM_GB = roomGb ?: "",
                MY_NM_SET_YN = myNmSetYn ?: "",
                ROOM_NM = roomNm ?: "",
                SENDIENCE_PHTG = sendiencePhtg ?: "",
                SENDIENCE_CNT = sendienceCnt ?: "",
                CONVT_DTTM = convtDttm,
                NOT_READ_CNT = notReadCnt ?: "",
                NOT_READ_MENTION_CNT = notReadMentionCnt ?: "",
                LEAVE_YN = leaveYn ?: "",
                COLABO_SRNO = colaboSrno ?: "",
                ROOM_KIND = roomKind ?: "",
                STAR_YN = starYn ?: "",
                PIN_YN = pinYn ?: "",
                BOMB_MODE_YN = bombModeYn ?: "",
                SET_BOMB_TIMER = setBombTimer ?: "",
                END_ROOM_CHAT_SRNO = endRoomChatSrno?:"",
                THEME_COLOR = themeColor ?: "",
                CHATBOT_ID = chatbotId ?: "",
                VC_SRNO = vcSrno ?: "",
                BG_COLOR_CD = bgColorCd ?: "",
                ONLY_MANAGER_YN = onlyManagerYn ?: ""
            )
        }
    }

}
