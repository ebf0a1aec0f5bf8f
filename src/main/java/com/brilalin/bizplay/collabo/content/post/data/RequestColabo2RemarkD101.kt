/*
 * Request body for the COLABO2_REMARK_D101 call, written by Gson under the @SerializedName keys.
 * No field has a default, so callers must supply every value, including ENCRYPT_YN and TOKEN.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

/**
 * @description : 게시물 댓글 삭제
 */
data class RequestColabo2RemarkD101(
    @SerializedName("USER_ID")
    val userId : String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,

    @SerializedName("COLABO_SRNO")
    val colaboSrno : String,

    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno : String,

    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno : String,

    @SerializedName("ENCRYPT_YN")
    val encryptYn : String,

    @SerializedName("TOKEN")
    val token : String
) {
    /**
     * The companion value is kept apart from the serialized fields.
     */
    companion object {
        val apiKey = "COLABO2_REMARK_D101"
    }
}
