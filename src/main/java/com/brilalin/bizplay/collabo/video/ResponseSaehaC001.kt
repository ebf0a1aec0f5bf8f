/*
 * Gson reads the JSON reply into a result code, a message, an optional API key and a RESP_DATA
 * list of entries.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

// 세하 미팅방 생성 API
data class ResponseSaehaC001(
    @SerializedName("API_KEY")  val apiKey : String = "",                 // API키
    @SerializedName("RSLT_CD")  val resultCd : String,                  // 결과코드
    @SerializedName("RSLT_MSG") val resultMsg : String,                 // 결과메시지
    @SerializedName("RESP_DATA") val respData : List<ResponseSaehaData>
) {
    /**
     * ResponseSaehaU001 reuses this entry type for its RESP_DATA, so any change here alters both
     * replies.
     */
    data class ResponseSaehaData(
        @SerializedName("VC_SRNO") val vcSrno : String                    // 미팅방 SEQ_NO
    )

}
