/*
 * Gson-parsed reply with only the API key, result code and message; it carries no data list.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2AdmC002(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
) : BaseGlobalResponse()
