/*
 * Gson request body whose three strings serialize under uppercase keys beside a fixed API_KEY.
 */
package com.data.remote.dto.note.bookmark

import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageBookmarkDelete(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("MESSAGE_SRNO")
    val messageSrno: String,
) {
    /**
     * Declared outside the constructor, so callers cannot set it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FLOW_MESSAGE_BOOKMARK_DELETE"
}
