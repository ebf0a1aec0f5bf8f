package com.data.remote.dto.post

import com.google.gson.annotations.SerializedName

/**
 * 댓글 고정 요청 (COLABO2_PIN_D001)
 * 
 * @param colaboCommtSrno 콜라보 댓글 시리얼 번호
 */
data class RequestColabo2PinD001(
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
     * The body placement pins this value for every request of this class; Gson serializes it with
     * the other fields, but equals and copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_PIN_D001"
}
