/*
 * Holds six mutable, non-null String fields; @Keep keeps the class and its field names through
 * code shrinking.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class USER0002(
    var CHAT_CODE: String,
    var DEL_GB: String,
    var ROOM_SRNO: String,
    var SEND_USER_NM: String,
    var CHATTING_ROOM_SRNO: String,
    var ROOM_NM: String
)
