package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Sets whether a notice message is left out of the room's notice pop-up.
 */
data class RequestActPostPopupNoticeExclude(
    @SerializedName("RGSN_USER_ID") val rgsn_USER_ID: String,
    @SerializedName("UPDT_DTTM") val uPDT_DTTM: String,
    @SerializedName("ROOM_CHAT_SRNO") val rOOM_CHAT_SRNO: String,
    @SerializedName("NOTICE_GB") val nOTICE_GB: String,
)
