/*
 * Holds one chat search result as a flat set of mutable string properties, each defaulting to an
 * empty string, so an instance can be built with no arguments and filled one field at a time.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class and its members, so the
 * upper-case property names stay as written at runtime for any reflection-based mapping.
 */
@Keep
data class CHAT_SEARCH_ITEM(

    var ROOM_SRNO: String = "",
    var ROOM_CHAT_SRNO: String = "",
    var CNTN: String = "",
    var RGSR_ID: String = "",
    var RGSR_USE_INTT_ID: String = "",
    var RGSR_NM: String = "",
    var RGSR_CORP_NM: String = "",
    var RGSR_DVSN_NM: String = "",
    var RGSN_DTTM: String = "",
    var MSG_GB: String = "",
    var EMOTI_PATH: String = "",
    var OBJ_CNTS_NM: String = "",
    var CHAT_PREVIEW_CNTN: String = "",
    var CHAT_PREVIEW_GB: String = "",
    var CHAT_PREVIEW_IMG: String = "",
    var CHAT_PREVIEW_LINK: String = "",
    var CHAT_PREVIEW_TTL: String = "",
    var CHAT_PREVIEW_TYPE: String = "",
    var CHAT_PREVIEW_VIDEO: String = "",
    var PREVIEW_CNTN: String = "",
    var PREVIEW_GB: String = "",
    var PREVIEW_IMG: String = "",
    var PREVIEW_LINK: String = "",
    var PREVIEW_TTL: String = "",
    var PREVIEW_TYPE: String = "",
    var PREVIEW_VIDEO: String = "",
    var PRFL_PHTG: String = "",

    var BOMB_YN: String = "",
    var ATCH_DATA: String = ""
)
