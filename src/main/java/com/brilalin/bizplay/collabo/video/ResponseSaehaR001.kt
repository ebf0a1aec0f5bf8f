/*
 * Gson reads the JSON reply into a result code, a message, an optional API key and a RESP_DATA
 * list of link entries.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

// 세하 게스트 입장 임시 링크 생성 API
data class ResponseSaehaR001(
    @SerializedName("API_KEY") val apiKey : String = "",              // API키
    @SerializedName("RSLT_CD") val resultCd : String,               // 결과코드
    @SerializedName("RSLT_MSG") val resultMsg : String,             // 결과메시지
    @SerializedName("RESP_DATA") val respData : List<ResponseSaehaR001Data>
) {
    /**
     * Holds one RESP_DATA entry, with the link string read from the LINK_URL key.
     */
    data class ResponseSaehaR001Data(
        @SerializedName("LINK_URL") val linkUrl : String
    )

}
