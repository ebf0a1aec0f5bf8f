/*
 * Gson request body carrying a user id, a timestamp string, a list of message serial numbers and a
 * type that defaults to "R".
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActDeleteMessageSttsUpdate(
    @SerializedName("USER_ID")
    val userId: String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    @SerializedName("MESSAGE_SRNO_REC")
    val messageSrnoRec: List<DeleteMessageSrno> = emptyList(),

    @SerializedName("TYPE")
    val type: String = "R",
) {
    /**
     * Declared in the class body, so Gson still serializes it, but equals, copy and toString
     * ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_DELETE_MESSAGE_STTS_UPDATE"

    data class DeleteMessageSrno (
        @SerializedName("MESSAGE_SRNO")
        val messageSrno: String = ""
    )
}
