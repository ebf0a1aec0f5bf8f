/*
 * Gson serializes the four required string properties as a JSON object keyed by their
 * SerializedName labels.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatSendienceD001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("ROOM_SRNO") val roomSrno: String,
    @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String,
) {
    /**
     * Transient keeps apiKey out of that JSON.
     */
    @Transient
    val apiKey = "COLABO2_CHAT_SENDIENCE_D001"
}
