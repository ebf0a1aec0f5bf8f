/*
 * Gson writes four strings under their SerializedName keys; because every parameter defaults to an
 * empty string, Kotlin also generates a no-argument constructor.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatSendienceU001(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("ROOM_SRNO") val roomSrno: String = "",
    @SerializedName("PUSH_ALAM_YN") val pushAlamYn: String = ""
) {
    /**
     * Gson skips this transient constant.
     */
    @Transient
    val apiKey = "COLABO2_CHAT_SENDIENCE_U001"
}
