/*
 * Gson maps the JSON reply of this call into a BaseGlobalResponse subclass: the API key, the
 * result code and message, and a list of typed rows.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2InvtR001Data

data class ResponseColabo2InvtR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2InvtR001Data>
) : BaseGlobalResponse()
