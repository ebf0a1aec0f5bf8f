/*
 * Gson sends the five required strings under their SerializedName keys; as a plain class it lacks
 * data-class equals, hashCode and copy.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

class RequestColabo2ChatSendienceU004(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("ROOM_SRNO") val roomSrno: String,
    @SerializedName("SET_BOMB_TIMER") val setBombTimer: String,
    @SerializedName("BOMB_MODE_YN") val bombModeYn: String
) {
    /**
     * Transient, so absent from the JSON.
     */
    @Transient
    val apiKey = "COLABO2_CHAT_SENDIENCE_U004"
}
