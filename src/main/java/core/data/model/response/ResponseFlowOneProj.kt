/*
 * Holds a Gson-parsed project reply with an API key, result code and message, plus RESP_DATA rows
 * in a mutable ArrayList.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseFlowOneProjRespData

data class ResponseFlowOneProj(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: ArrayList<ResponseFlowOneProjRespData>,
) : BaseGlobalResponse()
