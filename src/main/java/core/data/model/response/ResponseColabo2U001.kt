/*
 * Reads only the three header keys of a reply, and Gson ignores any RESP_DATA key the reply
 * carries.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2U001(
    @field:SerializedName("API_KEY") val apiKey: String,
    @field:SerializedName("RSLT_CD") val resultCd: String,
    @field:SerializedName("RSLT_MSG") val resultMsg: String
) : BaseGlobalResponse()
