/*
 * Models the JSON body for editing a Google Calendar event, and Gson writes each property under
 * its @SerializedName key. Recurrence rules and attendees go out as lists of single-string wrapper
 * objects, and toGoogleEditData builds the attendee entries.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

/**
 * Only eventColor may be null, so callers must supply every other string and list even when it is
 * unused.
 */
data class RequestGCalendarEventEdit(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("CALENDAR_ID")
    val calendarId: String,

    @SerializedName("EVENT_ID")
    val eventId: String,

    @SerializedName("TITLE")
    val title: String,

    @SerializedName("START_DATE")
    val startDate: String,

    @SerializedName("END_DATE")
    val endDate: String,

    @SerializedName("ALL_DAY_YN")
    val allDayYn: String,

    @SerializedName("TIMEZONE")
    val timeZone: String,

    @SerializedName("DESCRIPTION")
    val description: String,

    @SerializedName("LOCATION")
    val location: String,

    @SerializedName("EVENT_COLOR")
    val eventColor: String?,

    @SerializedName("PUBLIC_YN")
    val publicYn: String,

    @SerializedName("PUBLIC_NAME_YN")
    val publicNameYn: String,

    @SerializedName("ADD_REPEAT_EVENT_REC")
    val addRepeatEventRec: List<RepeatEvent>,

    @SerializedName("ADD_ATTENDANCE_REC")
    val addAttendanceRec: List<Attendance>,

    @SerializedName("VIDEO_CONFERENCE_TYPE")
    val videoType: String,

    @SerializedName("VC_JOIN_URL")
    val vcJoinUrl: String,

    @SerializedName("VC_SRNO")
    val vcSrno: String,
) {
    /**
     * Declared in the body, not as a constructor parameter, so equals, hashCode and copy leave it
     * out.
     */
    val apiKey = "GCALENDAR_EVENT_EDIT"

    data class RepeatEvent(
        @SerializedName("RECURRENCE")
        val recurrence: String
    )

    data class Attendance(
        @SerializedName("ATTENDANCE_INFO")
        val attendanceInfo: String
    )
}
