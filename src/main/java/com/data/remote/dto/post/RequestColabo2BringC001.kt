/*
 * Gson request body for COLABO2_BRING_C001. Every field defaults to an empty string, so Gson still
 * writes its key when a caller leaves it out.
 */
package com.data.remote.dto.post

import com.google.gson.annotations.SerializedName

/**
 * 댓글 가져오기 요청 (COLABO2_BRING_C001)
 * 
 * @param colaboCommtSrno 콜라보 댓글 시리얼 번호
 */
data class RequestColabo2BringC001(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
) {
    /**
     * Set in the class body, so callers cannot change it, and the data-class equals, hashCode and
     * copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_BRING_C001"
}
