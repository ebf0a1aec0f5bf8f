package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * KRX 메뉴 카운트조회 응답 객체
 */
data class ResponseKrxMenuCntInfmR001 (
    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseMenuCntInfmR001Data> = ArrayList()
) {
    /**
     * KRX 메뉴 카운트조회R001 응답 본문
     */
    data class ResponseMenuCntInfmR001Data (
        /** KRX 메일 수 */
        @SerializedName("KRX_MAIL_CNT")
        val krxMailCnt: String?,

        /** 결재 수 */
        @SerializedName("APPR_CNT")
        val apprCnt: String?,
        /** 보고 수 */
        @SerializedName("REPORT_CNT")
        val reportCnt: String?,
        /** 코칭 수 */
        @SerializedName("COACHING_CNT")
        val coachingCnt: String?,
        /** 새하 수 */
        @SerializedName("SAEHA_CNT")
        val saehaCnt: String?,
    )
}
