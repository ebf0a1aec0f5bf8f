/*
 * Gson maps an attendee-status update reply onto this class: the API key, result code and message,
 * and an optional payload list.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActUpdateAttendeeStatus(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActUpdateAttendeeStatusData>?
) : BaseGlobalResponse() {
    /**
     * Declares no fields, so each payload entry is read as an empty object.
     */
    class ResponseActUpdateAttendeeStatusData
}
