/*
 * Request body setting a room's notice status for one user; all four values are required and
 * non-null, and API_KEY names the server operation.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatSendienceU007 (
    @SerializedName("USER_ID")
    val  userId: String,

    @SerializedName("RGSN_DTTM")
    val  rgsnDttm: String,

    @SerializedName("ROOM_SRNO")
    val  roomSrno: String,

    @SerializedName("NOTICE_STTS")
    val  noticeStts: String
) {
    @SerializedName("API_KEY")
    val  apiKey: String = "COLABO2_CHAT_SENDIENCE_U007"
}
