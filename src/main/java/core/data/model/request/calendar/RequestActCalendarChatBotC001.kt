/*
 * Holds the request body for the ACT_CALENDAR_CHATBOT_C001 call. It carries one calendar event and
 * its attendee records, all as Strings or lists of nested Attendance values. Gson's
 * @SerializedName ties each property to its upper-case JSON key.
 */
package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

/**
 * Carries three attendee lists side by side: the ones added, the ones deleted, and the full set on
 * the event. The all-day flag is passed as text, not as a Boolean.
 */
data class RequestActCalendarChatBotC001(
    @SerializedName("USER_ID")
    val userId : String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,
    @SerializedName("EVENT_SRNO")
    val eventSrno : String, // 일정 SRNO
    @SerializedName("EVENT_NAME")
    val eventName: String,
    @SerializedName("EVENT_START_TIMESTAMP")
    val eventStartTimestamp : String,
    @SerializedName("EVENT_FINISH_TIMESTAMP")
    val eventFinishTimestamp : String,
    @SerializedName("ALL_DAY_YN")
    val allDayYn : String, // 종일여부
    @SerializedName("GMT_TIME")
    val gmtTime : String,
    @SerializedName("LOCATION")
    val location : String, // 장소
    @SerializedName("LOCATION_COORDINATES")
    val locationCoordinates : String, // 위치 좌표
    @SerializedName("ADD_ATTENDANCE_REC")
    val addAttendanceRec : List<Attendance>, // 참석자 추가
    @SerializedName("DELETE_ATTENDANCE_REC")
    val deleteAttendanceRec : List<Attendance>, // 참석자 삭제
    @SerializedName("ATTENDANCE_REC")
    val attendanceRec : List<Attendance>, // 일정에 추가된 참석자
) {
    /**
     * One attendee as it is sent, with each field, status included, as a plain String.
     */
    data class Attendance(
        @SerializedName("ATTENDANCE_INFO")
        val attendanceInfo : String,
        @SerializedName("ATTENDANCE_TYPE")
        val attendanceType : String,
        @SerializedName("ATTENDANCE_NAME")
        val attendanceName : String,
        @SerializedName("ATTENDANCE_STATUS")
        val attendanceStatus : String
    )

    /**
     * Declared in the body rather than the constructor, so it is the same for every instance and
     * is left out of equals, hashCode, copy and toString.
     */
    val apiKey: String = "ACT_CALENDAR_CHATBOT_C001"

}
