/*
 * Gson request body for a message-update call, keyed by user, timestamp and message serial.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActWhoRetrieveMessageUpdate(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = "",
    @SerializedName("MESSAGE_SRNO")
    var messageSrno: String? = ""
){
    /**
     * Constant for every instance, and left out of equals and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_RETRIEVE_MESSAGE_UPDATE"
}
