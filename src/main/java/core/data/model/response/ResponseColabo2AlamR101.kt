/*
 * Gson fills this reply from the keys given in SerializedName, and reads RESP_DATA as a list of
 * ResponseColabo2AlamR101Data rows.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2AlamR101(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2AlamR101Data>
) : BaseGlobalResponse()
