package com.brilalin.bizplay.collabo.contactadmin.data

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * Class : ResponseFlowCnttC001
 *
 * 관리자 문의하기 API response data class
 *
 * @property apiKey request API식별자 그대로 전달
 * @property resultCd 경우에 따라 상이한 결과값
 * @property resultMsg 경우에 따라 상이한 메시지
 * @property respData response 결과
 */
data class ResponseFlowCnttC001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: Any
) : BaseGlobalResponse()
