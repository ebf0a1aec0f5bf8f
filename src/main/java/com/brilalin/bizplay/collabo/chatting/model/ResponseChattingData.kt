package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

/**
 * Body of the chat list response. Every field is nullable because Gson fills only the keys present
 * in the JSON and leaves the rest null, without regard to Kotlin nullability. Flags and counts
 * stay as raw strings, as sent, so any numeric or Y/N reading happens in the caller.
 */
data class ResponseChattingData(
    @SerializedName("NEXT_YN")
    val nextYn:String?,
    @SerializedName("NOT_READ_CNT")
    val notReadCnt:String?,
    @SerializedName("LIST_REC")
    val listRec:ArrayList<ListRec>?
) {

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
        // Builds the list item used by the chat list from one parsed row. Callers cannot tell an
        // absent field from an empty one after this, since both arrive as "".
        fun toChatListItem(): CHAT_LIST_ITEM{
            // Every null becomes an empty string except convtDttm, which is passed through as is
            // and so can reach CHAT_LIST_ITEM as null. The response fields pushAlamYn, pinSetDttm,
            // connectUrl and bombYn are not copied, so those values are lost in the conversion.
            // Note the name change here: pushAlamYn on this side maps to pushAlmYn on
            // CHAT_LIST_ITEM.
            return CHAT_LIST_ITEM(
                roomSrno = roomSrno ?: "",
                pushAlmYn = pushAlamYn ?: "",
                roomChatSrno = roomChatSrno?:"",
                cntn = cntn ?: "",
                rgsrId = rgsrId ?: "",
                rgsrUseInttId = rgsrUseInttId ?: "",
                rgsrNm = rgsrNm ?: "",
                rgsrCorpNm = rgsrCorpNm ?: "",
                rgsrDvsnNm = rgsrDvsnNm ?: "",
                rgsnDttm = rgsnDttm ?: "",
                msgGb = msgGb ?: "",
                previewCntn = previewCntn ?: "",
                previewGb = previewGb ?: "",
                previewImg = previewImg ?: "",
                previewLink = previewLink ?: "",
                previewTtl = previewTtl ?: "",
                previewType = previewType ?: "",
                previewVideo = previewVideo ?: "",
                roomGb = roomGb ?: "",
                myNmSetYn = myNmSetYn ?: "",
                roomNm = roomNm ?: "",
                sendiencePhtg = sendiencePhtg ?: "",
                sendienceCnt = sendienceCnt ?: "",
                convtDttm = convtDttm,
                notReadCnt = notReadCnt ?: "",
                notReadMentionCnt = notReadMentionCnt ?: "",
                leaveYn = leaveYn ?: "",
                colaboSrno = colaboSrno ?: "",
                roomKind = roomKind ?: "",
                starYn = starYn ?: "",
                pinYn = pinYn ?: "",
                bombModeYn = bombModeYn ?: "",
                setBombTimer = setBombTimer ?: "",
                endRoomChatSrno = endRoomChatSrno?:"",
                themeColor = themeColor ?: "",
                chatbotId = chatbotId ?: "",
                vcSrno = vcSrno ?: "",
                bgColorCd = bgColorCd ?: "",
                onlyManagerYn = onlyManagerYn ?: ""
            )
        }
    }

}
