/*
 * Gson maps this call's reply into the same four-field envelope: API key, result code and message,
 * and the ResponseColabo2L106Data rows from core.model.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2L106Data

data class ResponseColabo2L106(
    @SerializedName("API_KEY")
    val apiKey : String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2L106Data>
) : BaseGlobalResponse()
