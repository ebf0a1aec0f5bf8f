/*
 * Decodes a single Google event into one flat record plus three nested lists: repeat rules,
 * attendees and attachments. HAS_EDIT_PERMISSION is the one field whose default is not empty: when
 * the key is absent it holds the text "false" rather than "".
 */
package core.data.model.response.calendar.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One Google calendar event (GCALENDAR_SINGLE_EVENT_R001). A missing key decodes to "" and a
 * missing list to an empty one.
 */
@Serializable
data class ResponseGCalendarSingleEventR001(
    @SerialName("EVENT_ID") val eventId: String = "",
    @SerialName("TITLE") val eventName: String = "",
    @SerialName("ALL_DAY_YN") val allDayYn: String = "",
    @SerialName("START_DATE") val eventStartDttm: String = "",
    @SerialName("END_DATE") val eventFinishDttm: String = "",
    @SerialName("TIMEZONE") val timeZone: String = "",
    @SerialName("CALENDAR_ID") val calendarId: String = "",
    @SerialName("CALENDAR_NAME") val calendarName: String = "",
    @SerialName("EVENT_COLOR") val eventColor: String = "",
    @SerialName("PUBLIC_YN") val publicYn: String = "",
    @SerialName("PUBLIC_NAME_YN") val publicNameYn: String = "",
    @SerialName("DESCRIPTION") val desc: String = "",
    @SerialName("HAS_EDIT_PERMISSION") val hasEditPermission: String = "false",
    @SerialName("REPEAT_INSTANCE_ID") val repeatInstanceId: String = "",
    @SerialName("REPEAT_REC") val repeatRec: List<RepeatRec> = emptyList(),
    @SerialName("LOCATION") val location: String = "",
    @SerialName("VIDEO_CONFERENCE_TYPE") val videoConferenceType: String = "",
    @SerialName("VC_JOIN_URL") val videoLink: String = "",
    @SerialName("ATTENDANCE_REC") val attendees: List<Attendee> = emptyList(),
    @SerialName("ATCH_REC") val attachmentRec: List<Attachment> = emptyList(),
) {
    /**
     * One repeat rule. Count, days, dates and end time are all text, so an absent REPEAT_COUNT
     * ("") stays distinguishable from "0".
     */
    @Serializable
    data class RepeatRec(
        @SerialName("REPEAT_TYPE") val repeatType: String = "",
        @SerialName("REPEAT_PERIOD") val repeatPeriod: String = "",
        @SerialName("REPEAT_COUNT") val repeatCount: String = "",
        @SerialName("REPEAT_DAYS") val repeatDays: String = "",
        @SerialName("REPEAT_DATES") val repeatDates: String = "",
        @SerialName("END_DTTM") val endDttm: String = "",
    )

    /**
     * Unlike the attendee of the event-list response, this adds ATTENDANCE_NAME and IS_HOST.
     * IS_HOST is a raw string and is "" when absent.
     */
    @Serializable
    data class Attendee(
        @SerialName("ATTENDANCE_INFO") val email: String = "",
        @SerialName("ATTENDANCE_NAME") val attendanceName: String = "",
        @SerialName("RESPONSE_TYPE") val responseType: String = "",
        @SerialName("IS_HOST") val isHost: String = "",
    )

    /**
     * One attachment with its id, link and title, each "" when absent.
     */
    @Serializable
    data class Attachment(
        @SerialName("ATCH_ID") val atchID: String = "",
        @SerialName("URL") val url: String = "",
        @SerialName("TITLE") val title: String = "",
    )
}
