/*
 * Gson maps a calendar update reply onto this class: the nullable API key, result code and
 * message, and an optional payload list.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActUpdateEwsCalendar(
    @SerializedName("API_KEY")
    val apiKey: String?,
    @SerializedName("RSLT_CD")
    val resultCd: String?,
    @SerializedName("RSLT_MSG")
    val resultMsg: String?,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActUpdateEwsCalendarData>?

) : BaseGlobalResponse() {
    /**
     * Declares no fields, so payload entries carry no readable values.
     */
    class ResponseActUpdateEwsCalendarData
}
