/*
 * Gson maps the upper-case JSON keys named in the annotations onto these fields, and every field
 * is nullable, so a missing key leaves null.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActDeleteEwsCalendar(
    @SerializedName("API_KEY")
    val apiKey: String?,
    @SerializedName("RSLT_CD")
    val resultCd: String?,
    @SerializedName("RSLT_MSG")
    val resultMsg: String?,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActDeleteEwsCalendarData>?

): BaseGlobalResponse() {
    /**
     * This class declares no fields, so each parsed RESP_DATA entry carries no data.
     */
    class ResponseActDeleteEwsCalendarData
}
