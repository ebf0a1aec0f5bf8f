/*
 * Holds the parameters of a request for a further page of replies; Gson writes each property under
 * its annotated upper-case key, and any unset value goes out as an empty string.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

data class RequestActFetchMoreReplyList(
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",
    @SerializedName("REPLY_SRNO")
    val replySrno: String = "",
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSR_USE_INTT_ID")
    val rgsrUseInttId: String = "",
    @SerializedName("MODE")
    val mode: String = "",
    @SerializedName("CNT")
    val cnt: String = "10"
) {
    /**
     * Gson skips static fields by default, so apiKey is not written into the request body.
     */
    companion object {
        val apiKey: String = "ACT_FETCH_MORE_REPLY_LIST"
    }
}
