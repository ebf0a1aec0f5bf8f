/*
 * Gson model of a chat export response: API key, result code and message, the exported data list,
 * and the DEBUG field from the base class.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseActChatExportAllData

data class ResponseActChatExportAll(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseActChatExportAllData>
) : BaseGlobalResponse()
