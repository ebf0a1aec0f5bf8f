/*
 * Request body of three strings, each sent by Gson under its annotated upper-case key, plus a
 * fixed apiKey.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActPostApprovalButton(

    @SerializedName("ROOM_SRNO")
    val roomSrno: String,

    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String,

    @SerializedName("API_NAME")
    val apiName: String
) {
    val apiKey: String = "ACT_POST_APPROVAL_BUTTON"
}
