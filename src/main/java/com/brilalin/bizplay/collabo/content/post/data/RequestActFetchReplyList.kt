/*
 * Holds the parameters for fetching a list of replies; Gson serializes each property under its
 * annotated key.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

/**
 * This has no REPLY_SRNO or MODE field, unlike the more-replies request, and CNT is its only field
 * with a non-empty default, "10".
 */
data class RequestActFetchReplyList (
    @SerializedName("COLABO_SRNO")
    val colaboSrno:String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno:String = "",
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno:String = "",
    @SerializedName("USER_ID")
    val userId:String = "",
    @SerializedName("RGSR_USE_INTT_ID")
    val rgsrUseInttId:String = "",
    @SerializedName("CNT")
    val cnt:String = "10"
) {
    companion object {
        val apiKey:String = "ACT_FETCH_REPLY_LIST"
    }
}
