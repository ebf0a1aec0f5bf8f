package com.ui.screen.note.model

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole, for example in an Intent or Bundle; that
 * works only while AttachFileItem and NoteReceiveUser are Serializable too. Nullable fields
 * default to "" rather than null.
 */
data class NoteDetailItem(
    var messageSrno : String? = "",
    var userId      : String? = "",
    var userNm      : String? = "",
    var prflPhtg    : String? = "",
    var cmnm        : String? = "",
    var dvsnNm      : String? = "",
    var jbclNm      : String? = "",
    var dttm        : String? = "",
    val fileRec     :ArrayList<AttachFileItem> = arrayListOf(),
    var receiveUser : ArrayList<NoteReceiveUser> = arrayListOf(),
    var ccUser      : ArrayList<NoteReceiveUser> = arrayListOf(),
    var ttl         : String? = "",
    var stts        : String? = "",
    var readCnt     : String? = "",
    var htmlCntn    : String? = "",
    var bookmarkYn  : String? = "",
): Serializable {
    /**
     * Serves both receiveUser and ccUser lists; userId and userNm are required and non-null,
     * unlike the other fields.
     */
    data class NoteReceiveUser(
        var userId      : String,
        var userNm      : String,
        var userType    : String?,
        var prflPhtg    : String? = "",
        var cmnm        : String? = "",
        var dvsnNm      : String? = "",
        var jbclNm      : String? = ""
    ): Serializable
}
