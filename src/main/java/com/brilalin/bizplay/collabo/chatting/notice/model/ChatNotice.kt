/*
 * Maps a ChatNoticeRec record into the ChatNotice display model, formatting rgsnDttm with
 * FormatUtil.formatDateAndTime.
 */
package com.brilalin.bizplay.collabo.chatting.notice.model

import com.brilalin.bizplay.collabo.comm.util.FormatUtil

import core.model.ChatNoticeRec

data class ChatNotice(
    val content: String,
    val writer: String,
    val date: String,
    val roomChatSrno: String
) {
    companion object {
        /**
         * Only the date is transformed; cntn, rgsrNm and roomChatSrno pass through unchanged, so
         * empty or odd record values show up as they are.
         */
        fun of(chatNoticeRec: ChatNoticeRec): ChatNotice {
            return ChatNotice(
                content = chatNoticeRec.cntn,
                writer = chatNoticeRec.rgsrNm,
                date = FormatUtil.formatDateAndTime(chatNoticeRec.rgsnDttm),
                roomChatSrno = chatNoticeRec.roomChatSrno
            )
        }
    }
}
