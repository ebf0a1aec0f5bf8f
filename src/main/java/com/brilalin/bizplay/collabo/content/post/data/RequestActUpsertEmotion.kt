/*
 * Request body for the ACT_UPSERT_EMOTION call. Gson writes each field under its upper-case
 * @SerializedName key, and every field defaults to an empty string, so callers can fill in only
 * the identifiers they need.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

/**
 * @description : 게시물 피드 좋아요
 */
data class RequestActUpsertEmotion(
    @SerializedName("USER_ID")
    val userId : String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String = "",

    @SerializedName("COLABO_SRNO")
    val colaboSrno : String = "",

    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno : String = "",

    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno : String = "",

    @SerializedName("REPLY_SRNO")
    val replySrno : String = "",

    @SerializedName("EMT_CD")
    val emtCd : String = "",
) {
    /**
     * The key lives in the companion, not the constructor, so it is not one of the serialized
     * fields.
     */
    companion object {
        val apiKey = "ACT_UPSERT_EMOTION"
    }
}
