/*
 * Gson fills these fields from a reply's API_KEY, RSLT_CD, RSLT_MSG and RESP_DATA keys, and the
 * result is a BaseGlobalResponse with a typed payload list.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseColabo2LogoR001Data

data class ResponseColabo2LogoR001(
    @field:SerializedName("API_KEY") val apiKey: String,
    @field:SerializedName("RSLT_CD") val resultCd: String,
    @field:SerializedName("RSLT_MSG") val resultMsg: String,
    @field:SerializedName("RESP_DATA") val respData: List<ResponseColabo2LogoR001Data>
) : BaseGlobalResponse()
