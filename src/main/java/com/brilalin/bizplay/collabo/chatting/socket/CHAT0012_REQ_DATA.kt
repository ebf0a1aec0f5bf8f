/*
 * Holds one chat message request as eleven string fields that all default to empty. The secondary
 * constructor fills only the first seven fields and leaves the division and message-code fields
 * blank.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class CHAT0012_REQ_DATA(
    var userId         : String = "",
    var rgsnDttm       : String = "",
    var roomSrno       : String = "",
    var roomChatSrno   : String = "",
    var mobileYn       : String = "",
    var context        : String = "",
    var text           : String = "",
    var dvsnCd         : String = "",
    var dvsnNm         : String = "",
    var corpCd         : String = "",
    var messageCode    : String = ""
) {
    // Leaves dvsnCd, dvsnNm, corpCd and messageCode empty
    constructor(
        userId         : String = "",
        rgsnDttm       : String = "",
        roomSrno       : String = "",
        roomChatSrno   : String = "",
        mobileYn       : String = "",
        context        : String = "",
        text           : String = ""
    ) : this(userId, rgsnDttm, roomSrno, roomChatSrno, mobileYn, context, text, "", "", "", "")
}
