package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * KRX 실행 대기 카운트조회 응답 객체
 */
data class ResponseKrxExecStandbyCount (
    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseKrxExecStandbyCountData> = ArrayList()
) {
    /**
     * KRX 실행 대기 카운트조회 응답 본문
     */
    data class ResponseKrxExecStandbyCountData (

        @SerializedName("CNT")
        val cnt: String?

    )
}
