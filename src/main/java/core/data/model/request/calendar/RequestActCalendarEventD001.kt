/*
 * Gson request body naming one calendar event, with its repeat-edit option and repeat instance.
 */
package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

data class RequestActCalendarEventD001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("EVENT_SRNO")
    val eventSrno: String,
    @SerializedName("REPEAT_EDIT_OPTION")
    val repeatEditOption: String,
    @SerializedName("REPEAT_INSTANCE_ID")
    val repeatInstanceId: String
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode, toString and copy.
     */
    val apiKey = "ACT_CALENDAR_EVENT_D001"
}
