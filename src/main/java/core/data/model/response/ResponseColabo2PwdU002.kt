/*
 * Holds the same four keys from a JSON reply, but it extends no base class, so it cannot be used
 * as a BaseGlobalResponse.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseColabo2PwdU002Data

data class ResponseColabo2PwdU002(
    @field:SerializedName("API_KEY") val apiKey: String,
    @field:SerializedName("RSLT_CD") val resultCd: String,
    @field:SerializedName("RSLT_MSG") val resultMsg: String,
    @field:SerializedName("RESP_DATA") val respData: List<ResponseColabo2PwdU002Data>
)
