/*
 * Gson request body for COLABO2_BRING_D001, with the same four string fields and empty-string
 * defaults as the C001 request.
 */
package com.data.remote.dto.post

import com.google.gson.annotations.SerializedName

/**
 * 댓글 가져오기 요청 (COLABO2_BRING_D001)
 * 
 * @param colaboCommtSrno 콜라보 댓글 시리얼 번호
 */
data class RequestColabo2BringD001(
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
     * Kept out of the constructor, so it is always this value and is left out of the generated
     * equals, toString and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_BRING_D001"
}
