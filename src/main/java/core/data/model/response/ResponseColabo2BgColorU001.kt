/*
 * Gson maps a reply that carries only API_KEY, RSLT_CD and RSLT_MSG, with no RESP_DATA payload.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2BgColorU001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String
) : BaseGlobalResponse()
