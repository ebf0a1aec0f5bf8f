/*
 * Gson reads this reply, filling the declared List type of RESP_DATA with an ArrayList.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseFlowCurTimeR001Data

/**
 * Unlike its siblings it declares List, so callers get a read-only view.
 */
data class ResponseFlowCurTimeR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseFlowCurTimeR001Data>,
): BaseGlobalResponse()
