/*
 * Gson socket payload; every field defaults to an empty string, so it can be built with no
 * arguments.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestNoteSocket(
    @SerializedName("CHAT_CODE")
    val chatCode: String = "",
    @SerializedName("MESSAGE_SRNO")
    val messageSrno: String = "",
    @SerializedName("ROOM_SRNO")
    val userId: String = ""
)
