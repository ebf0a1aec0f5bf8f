/*
 * Models a reply read by Gson: API_KEY, RSLT_CD and RSLT_MSG strings plus a RESP_DATA list whose
 * entries each hold a JOIN_REQ_CNT value.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseFlowJoinReqR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseFlowJoinReqR001Data>
) : BaseGlobalResponse()
