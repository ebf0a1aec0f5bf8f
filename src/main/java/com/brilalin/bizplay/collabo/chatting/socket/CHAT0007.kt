/*
 * Holds four non-null, reassignable String fields as a data class.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class CHAT0007(
    var CHAT_CODE: String,
    var ROOM_SRNO: String,
    var ROOM_CHAT_SRNO: String
)
