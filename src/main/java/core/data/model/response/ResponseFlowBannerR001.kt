/*
 * Gson maps a JSON reply here, with RESP_DATA becoming a list of ResponseFlowBannerR001RespData.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseFlowBannerR001RespData

import java.util.ArrayList

/**
 * SerializedName keys, not property names, fix the JSON field names.
 */
data class ResponseFlowBannerR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseFlowBannerR001RespData>,
): BaseGlobalResponse()
