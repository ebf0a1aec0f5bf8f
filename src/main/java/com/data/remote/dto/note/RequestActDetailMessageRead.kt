/*
 * Gson request body for one message action; userId and sendYn are required, and the other fields
 * default to empty strings.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActDetailMessageRead (
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = "",

    @SerializedName("READ_YN")
    val readYn: String? = "",

    @SerializedName("MESSAGE_SRNO")
    var messageSrno: String? = "",

    @SerializedName("SEND_YN")
    val sendYn: String,

    @SerializedName("REPLY_YN")
    val replyYn: String? = "",
) {
    /**
     * Fixed for every instance and kept outside the constructor, so callers cannot set it and data
     * class equality ignores it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_DETAIL_MESSAGE_READ"
}
