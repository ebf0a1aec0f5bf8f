package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

// 세하 미팅방 업데이트 API
data class ResponseSaehaU001(
    @SerializedName("API_KEY") val apiKey : String = "",             // API키
    @SerializedName("RSLT_CD") val resultCd : String,              // 결과코드
    @SerializedName("RSLT_MSG") val resultMsg : String,            // 결과메시지
    @SerializedName("RESP_DATA") val respData : List<ResponseSaehaC001.ResponseSaehaData>
)
