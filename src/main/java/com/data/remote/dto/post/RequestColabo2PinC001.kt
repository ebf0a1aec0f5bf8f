package com.data.remote.dto.post

import com.google.gson.annotations.SerializedName

/**
 * 댓글 고정 요청 (COLABO2_PIN_C001)
 * 
 * @param colaboCommtSrno 콜라보 댓글 시리얼 번호
 */
data class RequestColabo2PinC001(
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
     * Fixed per class and kept out of the constructor, so data-class equality and copy skip it
     * while Gson still writes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_PIN_C001"
}
