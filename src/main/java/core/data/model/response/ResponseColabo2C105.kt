/*
 * The reply holds only API_KEY, RSLT_CD and RSLT_MSG, which Gson reads through the SerializedName
 * keys.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2C105(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String
) : BaseGlobalResponse()
