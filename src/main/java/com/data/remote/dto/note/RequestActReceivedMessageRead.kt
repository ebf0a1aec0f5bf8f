/*
 * Request body for the received-message read call, written by Gson under the upper-case keys in
 * each @SerializedName; only userId must be given, and every other field defaults to empty text
 * except searchType, which defaults to "all".
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActReceivedMessageRead(
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String? = "",

    @SerializedName("PG_PER_CNT")
    var pgPerCnt: String? = "",

    @SerializedName("PG_NO")
    var pgNo: String? = "",

    @SerializedName("START_DTTM")
    var startDttm: String? = "",

    @SerializedName("END_DTTM")
    var endDttm: String? = "",

    @SerializedName("SEARCH_TYPE")
    var searchType: String? = "all",
    @SerializedName("SEARCH_TEXT")
    var searchText: String? = "",

    @SerializedName("MODE")
    var mode: String? = "",

    @SerializedName("MESSAGE_READ_OPTION")
    var messageReadOption: String? = "",

    @SerializedName("DVSN_CD")
    var dvsnCd: String? = ""
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString, yet
     * Gson still writes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_RECEIVED_MESSAGE_READ"
}
