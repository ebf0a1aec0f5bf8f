/*
 * Decodes the widget's event list into EventRec rows; an absent EVENT_REC gives an empty list.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Today's events for the home calendar widget. A missing key decodes to "".
 */
@Serializable
data class ResponseActWidgetCalendarEventR001(
    @SerialName("EVENT_REC") val eventRec: List<EventRec> = emptyList(),
) {
    /**
     * One event row. PRIVATE_YN is the only field that defaults to "N" rather than "", so an event
     * whose response lacks the key reads as not private. Times and other flags stay raw text.
     */
    @Serializable
    data class EventRec(
        @SerialName("EVENT_SRNO") val eventSrno: String = "",
        @SerialName("COLABO_SRNO") val colaboSrno: String = "",
        @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
        @SerialName("EVENT_NAME") val eventName: String = "",
        @SerialName("EVENT_START_DTTM") val eventStartDttm: String = "",
        @SerialName("EVENT_FINISH_DTTM") val eventFinishDttm: String = "",
        @SerialName("EVENT_COLOR") val eventColor: String = "",
        @SerialName("CALENDAR_SRNO") val calendarSrno: String = "",
        @SerialName("ALL_DAY_YN") val allDayYn: String = "",
        @SerialName("ATTENDANCE_STATUS") val attendanceStatus: String = "",
        @SerialName("PRIVATE_YN") val privateYn: String = "N",
    )
}
