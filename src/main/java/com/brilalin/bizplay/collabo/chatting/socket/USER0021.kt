package com.brilalin.bizplay.collabo.chatting.socket

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class USER0021(
    @SerializedName("CHAT_CODE")
    var chatCode: String,
    @SerializedName("CHATTING_ROOM_SRNO")
    var roomSrno: String,
)
