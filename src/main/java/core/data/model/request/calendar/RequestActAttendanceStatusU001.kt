package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

/**
 *  {  "API_KEY": "ACT_ATTENDANCE_STATUS_U001",
 *   "USER_ID": "",
 *   "RGSN_DTTM":"2022-02-25 14:00:00",
 *   "CALENDAR_SRNO":"155",
 *   "EVENT_SRNO":"152",
 *   "ATTENDANCE_STATUS": "FIRST",
 *   "EVENT_NAME": "",
 *   "EVENT_START_DTTM": "2022-05-23 16:00:00",
 *   "EVENT_FINISH_DTTM": "2022-05-23 16:15:00",
 *   "GMT_TIME": "09",
 *   "LOCATION":"",
 *   "ATTENDANCE_REC": [{
 *  "ATTENDANCE_TYPE": "지각",
 *  "MOBILE_PERSON_ID": "",
 *  "ATTENDANCE_STATUS": "USERSTATUS-ACTIVATED",
 *  "IM_USER_ID": "",
 *  "GROUP_CODE": "",
 *  "ACL_TYPE": "MY",
 *  "ONLINE_USER_STATUS": "ONLINE"
 *   },
 *  {"ATTENDANCE_TYPE": "지각",
 *  "MOBILE_PERSON_ID": "",
 *  "ATTENDANCE_STATUS": "USERSTATUS-ACTIVATED",
 *  "IM_USER_ID": "",
 *  "GROUP_CODE": "",
 *  "ACL_TYPE": "MY",
 *  "ONLINE_USER_STATUS": "ONLINE"
 *  } ]  }
 *
 */
data class RequestActAttendanceStatusU001(
    @SerializedName("USER_ID") val userId: String,
    // 사용자고유ID
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    // 요청보내는 시간
    @SerializedName("CALENDAR_SRNO") val calendarSrno: String,
    @SerializedName("EVENT_SRNO") val eventSrno: String,
    @SerializedName("ATTENDANCE_STATUS") val attendanceStatus: String,
    // FIRST(1차등록) , SECOND(2차인증)
    @SerializedName("EVENT_NAME") val eventName: String,
    // 현장명
    @SerializedName("EVENT_START_DTTM") val eventStartDttm: String,
    @SerializedName("EVENT_FINISH_DTTM") val eventFinishDttm: String,
    @SerializedName("GMT_TIME") val gmtTime: String,
    @SerializedName("LOCATION") val location: String,
    @SerializedName("ATTENDANCE_REC") val attendanceRec: List<RequestActCalendarChatBotC001.Attendance>,

    ) {
    /**
     * The key is fixed here instead of passed in, so no instance can carry another value. Being
     * outside the primary constructor, it is left out of the generated equals, hashCode, toString
     * and copy, so comparisons rest only on the other fields, including the attendance list.
     */
    val apiKey = "ACT_ATTENDANCE_STATUS_U001"
}
