package com.data.remote.dto.post

import com.google.gson.annotations.SerializedName

/**
 * 협업 및 SNS 이모티콘 업데이트 API
 *
 * This data class represents the request for updating the emoticon for a collaboration or SNS,
 * serialized into a JSON string.
 */
data class RequestColabo2PostEmtU001(

    @SerializedName("USER_ID")
    val userId: String = "",                             // 사용자 id

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",                            // 현재 날짜시간

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",                            // 협업및 SNS일련번호

    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",                            // 협업및 SNS 댓글일련번호

    @SerializedName("EMT_CD")
    val emtCd : String = ""                                    // 사용자 선택 이모티콘
) {
    /**
     * Declared in the body rather than the constructor, so every request carries this fixed key,
     * and it is left out of equals, hashCode, copy and toString; Gson still writes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey : String = "COLABO2_POST_EMT_U001"           // API Key
}
