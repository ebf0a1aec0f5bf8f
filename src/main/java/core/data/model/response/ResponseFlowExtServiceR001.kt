/*
 * Holds a Gson-parsed reply whose upper-case JSON keys map onto properties: an API key, result
 * code, message and data rows.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseFlowExtServiceR001Data

data class ResponseFlowExtServiceR001(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: List<ResponseFlowExtServiceR001Data>
) : BaseGlobalResponse()
