/*
 * Gson request body carrying user, registration time, paging and group room serial fields.
 */
package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AlamL103(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,

    //페이징 - 한번에 가져올 메시지의 개수
    @SerializedName("PG_PER_CNT")
    var pgPerCnt: String = "",

    //페이징 - 페이지 번호
    @SerializedName("PG_NO")
    var pgNo: String = "",

    //단체방 일련번호
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String = ""
) {
    /**
     * Declared in the body, so it is left out of generated equals, copy and toString, yet Gson
     * still writes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_ALAM_L103"
}
