/*
 * Gson writes the three required strings as JSON under their SerializedName keys, leaving out the
 * transient apiKey constant.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatSendienceSeeU001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("ROOM_SRNO") val roomSrno: String
) {
    @Transient
    val apiKey = "COLABO2_CHAT_SENDIENCE_SEE_U001"
}
