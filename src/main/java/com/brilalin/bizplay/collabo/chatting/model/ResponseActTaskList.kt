package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 *  작업 목록 조회 응답 모델
 */
data class ResponseActTaskList(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA") // 작업 목록 응답 데이터
    val respData: ArrayList<ResponseActTaskListData>

): BaseGlobalResponse()
