/*
 * Gson parses this calendar-read reply from the annotated keys, and only RESP_DATA is nullable, as
 * an ArrayList of core.model items.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseActGetEwsCalendarData

data class ResponseActGetEwsCalendar(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActGetEwsCalendarData>?

): BaseGlobalResponse()
