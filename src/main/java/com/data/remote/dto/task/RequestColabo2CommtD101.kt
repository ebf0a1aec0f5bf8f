package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

// 댓글삭제
data class RequestColabo2CommtD101(
    @SerializedName("USER_ID") val userId: String = "",        // 유저 아이디
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",      // 요청일자
    @SerializedName("COLABO_SRNO") val colaboSrno: String = "",    // 콜라보 고유번호
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "", // 콜라보 댓글 고유번호
    @SerializedName("REPEAT_ID") val repeatId: String? = null   // 반복여부
) {
    /**
     * Declared in the body rather than the constructor, so callers cannot set it and copy() keeps
     * it; Gson still writes it as API_KEY with every delete request.
     */
    @SerializedName("API_KEY") val apiKey: String = "COLABO2_COMMT_D101"     // API KEY
}
