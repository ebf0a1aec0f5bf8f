/*
 * Gson request body whose fields map to upper-case JSON keys, carrying filter strings, a list of
 * nested records and a fixed API_KEY value.
 */
package com.data.remote.dto.note.temporary

import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageTemporarySttsUpdate (
    @field:SerializedName("USER_ID") var userId: String,
    @field:SerializedName("RGSN_DTTM") var rgsnDttm: String? = "",
    @field:SerializedName("START_DTTM") var startDttm: String? = "",
    @field:SerializedName("END_DTTM") var endDttm: String? = "",
    @field:SerializedName("SEARCH_TYPE") var searchType: String? = "",
    @field:SerializedName("SEARCH_TEXT") var searchText: String? = "",

    @field:SerializedName("ALL_CHECK") var allCheck : String? = "",

    @field:SerializedName("MESSAGE_SRNO_REC") val messageSrnoRec : List<MessageSrnoRec> = emptyList()

    ) {

    /**
     * Declared in the body, so it stays out of equals, hashCode and copy, and every instance sends
     * the same value.
     */
    @field:SerializedName("API_KEY") val apiKey: String = "ACT_FLOW_MESSAGE_TEMPORARY_STTS_UPDATE"

    /**
     * Each entry serializes as an object with a single MESSAGE_SRNO key.
     */
    data class MessageSrnoRec(
        @field:SerializedName("MESSAGE_SRNO") val messageSrno : String = ""

    )
}
