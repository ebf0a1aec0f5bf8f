package com.brilalin.bizplay.collabo.content.template.schedule.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse
import java.util.ArrayList

// FLOW_SCHD_ATD_R02 : 일정 상세 참석자 조회
data class ResponseFlowSchdAtdR02(
    @SerializedName("API_KEY")
    val apiKey : String,
    @SerializedName("RSLT_CD")
    val resultCd : String,
    @SerializedName("RSLT_MSG")
    val resultMsg : String,
    @SerializedName("RESP_DATA")
    val respData : ArrayList<ResponseFlowSchdAtdR02Data>
): BaseGlobalResponse()
