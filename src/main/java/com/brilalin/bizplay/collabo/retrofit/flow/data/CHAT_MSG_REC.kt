/*
 * Holds one chat message record: sender, room and message identifiers, text, link previews,
 * attached file and image lists, reply items and approval fields, mostly as strings. Only the four
 * approval fields accept null, and ROOM_NM is the only property that can be reassigned after
 * construction.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.model.ChatMessageReplyItem

@Keep
data class CHAT_MSG_REC(
    val ATCH_DATA: String = "",
    val BOMB_TIMER: String,
    val BOMB_YN: String,
    val CHAT_PREVIEW_CNTN: String = "",
    val CHAT_PREVIEW_GB: String = "",
    val CHAT_PREVIEW_IMG: String = "",
    val CHAT_PREVIEW_LINK: String = "",
    val CHAT_PREVIEW_TTL: String = "",
    val CHAT_PREVIEW_TYPE: String = "",
    val CHAT_PREVIEW_VIDEO: String = "",
    val CNTN: String,
    val CONVT_CNTN: String,
    val CONVT_DTTM: String,
    val DVSN_CD: String,
    val EMOTI_PATH: String = "",
    val FILE_REC: List<FILE_REC>,
    val IMG_REC: List<IMG_REC>,
    val JBCL_NM: String,
    val LONG_YN: String,
    val MSG_GB: String,
    val NOT_READ_CNT: String,
    val OBJ_CNTS_NM: String,
    val PREVIEW_CNTN: String,
    val PREVIEW_GB: String,
    val PREVIEW_IMG: String,
    val PREVIEW_LINK: String,
    val PREVIEW_TTL: String,
    val PREVIEW_TYPE: String,
    val PREVIEW_VIDEO: String,
    val PRFL_PHTG: String,
    val RGSN_DTTM: String,
    val RGSR_CORP_NM: String,
    val RGSR_DVSN_NM: String,
    val RGSR_ID: String,
    val RGSR_NM: String,
    val RGSR_USE_INTT_ID: String,
    val ROOM_CHAT_SRNO: String,
    val ROOM_SRNO: String,
    val RSPT_NM: String,
    val SELF_READ_YN: String,
    val VC_SRNO: String,
    val REPLY_REC:ArrayList<ChatMessageReplyItem>,
    val REPLY_IMG_COUNT:String,
    val HOST_KEY: String,
    val APPROVAL_BUTTON: String?,
    val APPROVAL_LIST: String?,
    val APPROVAL_STATUS: String?,
    val APPROVAL_FILE: String?,
    var ROOM_NM: String
)
