/*
 * Gson maps a reply's header keys and its RESP_DATA array here, turning each array element into a
 * ResponseColabo2SetR101Data inside a BaseGlobalResponse.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseColabo2SetR101Data

data class ResponseColabo2SetR101(
    @field:SerializedName("API_KEY") val apiKey: String,
    @field:SerializedName("RSLT_CD") val resultCd: String,
    @field:SerializedName("RSLT_MSG") val resultMsg: String,
    @field:SerializedName("RESP_DATA") val respData: List<ResponseColabo2SetR101Data>
) : BaseGlobalResponse()
