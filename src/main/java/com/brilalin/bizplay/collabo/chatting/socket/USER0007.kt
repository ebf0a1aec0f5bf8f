package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class USER0007(
    var CHAT_CODE: String,
    var ROOM_SRNO: String,
    var CHATTING_ROOM_SRNO: String,

    )
