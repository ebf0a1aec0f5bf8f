/*
 * Holds the parameters for fetching one notified reply; Gson serializes each property under its
 * annotated key.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike the two list requests, this has no CNT or RGSR_USE_INTT_ID field, and all six fields
 * default to empty strings.
 */
data class RequestActFetchNotifiedReply (
    @SerializedName("COLABO_SRNO")
    val colaboSrno:String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno:String = "",
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno:String = "",
    @SerializedName("REPLY_SRNO")
    val replySrno:String = "",
    @SerializedName("USER_ID")
    val userId:String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm:String = ""
) {
    companion object {
        val apiKey:String = "ACT_FETCH_NOTIFIED_REPLY"
    }
}
