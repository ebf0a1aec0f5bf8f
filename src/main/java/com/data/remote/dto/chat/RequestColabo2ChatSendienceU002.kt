/*
 * Every field defaults to an empty string, so omitted arguments are still written to the JSON as
 * empty values rather than dropped.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatSendienceU002(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("ROOM_SRNO") val roomSrno: String = "",
    @SerializedName("ROOM_NM") val roomNm: String = ""
) {
    /**
     * Not serialized by Gson.
     */
    @Transient
    val apiKey = "COLABO2_CHAT_SENDIENCE_U002"
}
