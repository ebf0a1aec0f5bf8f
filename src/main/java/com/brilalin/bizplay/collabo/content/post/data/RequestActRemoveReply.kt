/*
 * Gson-mapped request that names a reply by its collabo, comment, remark and reply serial numbers
 * plus user fields; every field defaults to an empty string, so callers may omit any of them.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

/**
 * 답글 삭제용 데이터 클래스
 */
data class RequestActRemoveReply(
    @SerializedName("COLABO_SRNO") val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
    @SerializedName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String = "",
    @SerializedName("REPLY_SRNO") val replySrno: String = "",
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("USE_INTT_ID") val useInttId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = ""
) {
    /**
     * In the companion object, the key is read as RequestActRemoveReply.apiKey without an
     * instance, and Gson skips it by default because it is not an instance field.
     */
    companion object {
        val apiKey: String = "ACT_REMOVE_REPLY"
    }
}
