/*
 * Gson maps an alarm reply onto this class, holding the API key, result code and message.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseAlarm(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseAlarmData>
): BaseGlobalResponse()
