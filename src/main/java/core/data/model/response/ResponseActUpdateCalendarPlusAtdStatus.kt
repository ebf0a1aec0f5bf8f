/*
 * Gson maps a calendar attendance-status update reply here: the API key, result code and message,
 * each nullable, with no payload.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActUpdateCalendarPlusAtdStatus(
    @SerializedName("API_KEY")
    val apiKey: String?,
    @SerializedName("RSLT_CD")
    val resultCd: String?,
    @SerializedName("RSLT_MSG")
    val resultMsg: String?
) : BaseGlobalResponse()
