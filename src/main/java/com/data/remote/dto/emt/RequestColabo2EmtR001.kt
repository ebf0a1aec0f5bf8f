package com.data.remote.dto.emt

import com.google.gson.annotations.SerializedName

data class RequestColabo2EmtR001(
    @SerializedName(value = "USER_ID")
    val userId: String = "",  // 사용자 ID
    @SerializedName(value = "RGSN_DTTM")
    val rgsnDttm: String = "",  // 등록 일시
    @SerializedName(value = "COLABO_SRNO")
    val colaboSrno: String = "",  // 콜라보 일련번호
    @SerializedName(value = "COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",  // 콜라보 댓글 일련번호
    @SerializedName(value = "COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = ""  // 콜라보 비고 일련번호
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and copy
     * never changes it.
     */
    val apiKey = "COLABO2_EMT_R001"
}
