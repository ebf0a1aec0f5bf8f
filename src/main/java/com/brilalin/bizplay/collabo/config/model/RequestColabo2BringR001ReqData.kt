/*
 * Gson request body carrying user, registration time and paging values as strings, plus a fixed
 * API key.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2BringR001ReqData(
    @SerializedName("USER_ID")
    val userId: String = "", // 사용자 아이디
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "", // 등록 일시
    @SerializedName("PG_NO")
    val pgNo: String = "",  // 페이지 번호
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "", // 페이지 당 건수
) {
    /**
     * Outside the constructor, so copy() and equals() skip it and every instance sends this key.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_BRING_R001"
}
