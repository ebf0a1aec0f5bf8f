/*
 * Gson response model with the same envelope as C001, except RESP_DATA entries are decoded into a
 * nested type that holds only CHECK_YN.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class ResponseActFidoCheckR001(
    @SerializedName("API_KEY")   val apiKey   : String?,                                // API KEY
    @SerializedName("RSLT_CD")   val resultCd : String,                                 // 결과코드
    @SerializedName("RSLT_MSG")  val resultMsg: String,                                 // 결과메세지    
    @SerializedName("RESP_DATA") val respData : ArrayList<ResponseActFidoCheckR001Data>? // RESP_DATA 데이터 목록
) {

    /**
     * One RESP_DATA element; checkYn stays null when CHECK_YN is absent from that element.
     */
    data class ResponseActFidoCheckR001Data(
        @SerializedName("CHECK_YN") val checkYn: String?
    )
}
