/*
 * Gson request body that reads one temporarily saved message, chosen by user ID, timestamp and
 * message serial number.
 */
package com.data.remote.dto.note.temporary

import com.google.gson.annotations.SerializedName

data class RequestActDetailFlowMessageTemporaryRead(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("TEMPORARY_MESSAGE_SRNO")
    val temporaryMessageSrno: String
) {
    /**
     * Fixed operation key kept out of the constructor, so equals and copy leave it out.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_DETAIL_FLOW_MESSAGE_TEMPORARY_READ"
}
