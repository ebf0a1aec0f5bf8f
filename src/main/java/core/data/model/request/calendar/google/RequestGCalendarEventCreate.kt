/*
 * Models the JSON body for creating a Google calendar event, with Gson mapping each property to
 * the upper-case key in its SerializedName. The nested RepeatEvent and Attendance records fill the
 * two list fields.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

/**
 * Only eventColor is nullable; every other value, dates included, is a non-null String, so callers
 * must format them before building the request.
 */
data class RequestGCalendarEventCreate(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("START_DATE")
    val startDate: String,
    @SerializedName("END_DATE")
    val endDate: String,
    @SerializedName("CALENDAR_ID")
    val calendarId: String,
    @SerializedName("TITLE")
    val title: String,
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
    val vcSrno: String
) {
    /**
     * Each repeat setting, count and period included, is carried as a String rather than a number.
     */
    data class RepeatEvent(
        @SerializedName("REPEAT_TYPE") val repeatType: String,
        @SerializedName("REPEAT_PERIOD") val repeatPeriod: String,
        @SerializedName("REPEAT_COUNT") val repeatCount: String,
        @SerializedName("REPEAT_DAYS") val repeatDays: String,
        @SerializedName("END_DTTM") val endDttm: String,
        @SerializedName("RECURRENCE") val recurrence: String
    )

    data class Attendance(
        @SerializedName("ATTENDANCE_INFO") val attendanceInfo: String,
        @SerializedName("ATTENDANCE_NAME") val attendanceName: String
    )

    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString ignore it, and
     * every instance holds the same value.
     */
    val apiKey = "GCALENDAR_EVENT_CREATE"
}
