/*
 * Same shape as the delete request plus SEND_YN; Gson writes all five fields under their uppercase
 * keys.
 */
package com.data.remote.dto.note.bookmark

import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageBookmarkInsert(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("MESSAGE_SRNO")
    val messageSrno: String,
    @SerializedName("SEND_YN")
    val sendYn: String,
) {
    /**
     * As a body property it is left out of equals, hashCode and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FLOW_MESSAGE_BOOKMARK_INSERT"
}
