package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Pins ("Y") or unpins a chat room for the user.
 */
data class RequestChatRoomFix(
    @SerializedName("RGSN_USER_ID") val rgsn_USER_ID: String,
    @SerializedName("UPDT_DTTM") val uPDT_DTTM: String,
    @SerializedName("ROOM_SRNO") val rOOM_SRNO: String,
    @SerializedName("MY_ROOM_FIX") val mY_ROOM_FIX: String,
)
