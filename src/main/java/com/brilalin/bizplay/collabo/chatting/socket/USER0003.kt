/*
 * Carries five mutable, non-null String fields; being a data class gives it value-based equals,
 * hashCode and copy.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class USER0003(
    var CHAT_CODE: String,
    var ROOM_SRNO: String,
    var CHATTING_ROOM_SRNO: String,
    var PUSH_ALAM_YN: String,
    var PIN_YN: String
)
