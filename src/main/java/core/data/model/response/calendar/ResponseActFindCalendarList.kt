package core.data.model.response.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's calendars (ACT_FIND_CALENDAR_LIST): personal, other members' and project calendars.
 * A missing key decodes to "" and a missing list to an empty one.
 */
@Serializable
data class ResponseActFindCalendarList(
    @SerialName("CALENDAR_REC") val calendarRec: List<CalendarItem> = emptyList(),
    @SerialName("OTHER_CALENDAR_REC") val otherCalendarRec: List<CalendarItem> = emptyList(),
    @SerialName("PROJECT_CALENDAR_REC") val projectCalendarRec: List<CalendarItem> = emptyList(),
) {
    /**
     * One entry type serves all three lists, so the list an entry came from is the only sign of
     * its group. CALENDAR_SRNO stays text and compares as a string, so "07" and "7" differ.
     */
    @Serializable
    data class CalendarItem(
        @SerialName("CALENDAR_SRNO") val srno: String = "",
        @SerialName("CALENDAR_NAME") val name: String = "",
        @SerialName("CALENDAR_TYPE") val type: String = "",
        @SerialName("CUSTOM_NAME") val customName: String = "",
        @SerialName("CALENDAR_COLOR") val color: String = "",
        @SerialName("VISIBILITY_YN") val visibilityYn: String = "",
        @SerialName("RGSR_ID") val rgsrId: String = "",
        @SerialName("USER_PERMISSION") val userPermission: String = "",
        @SerialName("CALENDAR_ROLE") val role: String = "",
    )
}
