/*
 * Describes the JSON request body for registering a calendar event, which Gson produces from the
 * Kotlin property names through the upper-case keys given in each @SerializedName. The top-level
 * class holds the event's scalar fields, all passed as strings, plus four lists of nested records
 * for attendees, repeat rules, notifications and attachments, each serialized as a JSON array.
 */
package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

/**
 * Every field except eventType must be supplied. eventType defaults to "NEW" only when the object
 * is built in Kotlin without that argument. Empty lists still serialize, as empty arrays.
 */
data class RequestActCalendarEventC001(

    //사용자 아이디
    @SerializedName("USER_ID")
    val userId: String,
    //단말기 등록일
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    //스케줄러 캘린더 일련번호
    @SerializedName("CALENDAR_SRNO")
    val calendarSrno: String,
    //이벤트 타입
    @SerializedName("EVENT_TYPE")
    val eventType: String = "NEW", //일정등록(NEW)
    //이벤트명
    @SerializedName("EVENT_NAME")
    val eventName: String,
    //이벤트 시작일시
    @SerializedName("EVENT_START_TIMESTAMP")
    val eventStartTimestamp: String,
    //이벤트 종료일시
    @SerializedName("EVENT_FINISH_TIMESTAMP")
    val eventFinishTimestamp: String,
    //종일(Y/N)
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String,
    //gmt_time
    @SerializedName("GMT_TIME")
    val gmtTime: String,
    //화상회의 사용유무
    @SerializedName("VC_SRNO")
    val vcSrno: String,
    //이벤트 장소
    @SerializedName("LOCATION")
    val location: String,
    //장소 좌표
    @SerializedName("LOCATION_COORDINATES")
    val locationCoordinates: String,
    //장소 길안내 URL
    @SerializedName("LOCATION_URL")
    val locationUrl: String,
    //이벤트 컬러
    @SerializedName("EVENT_COLOR")
    val eventColor: String,
    //공개 YN
    @SerializedName("PUBLIC_YN")
    val publicYn: String,
    //공개시 작성자명 공개 YN
    @SerializedName("PUBLIC_NAME_YN")
    val publicNameYn: String,
    //이벤트 내용
    @SerializedName("EVENT_BODY")
    val eventBody: String,
    //참석자 정보
    @SerializedName("ADD_ATTENDANCE_REC")
    val addAttendanceRec: List<Attendance>,
    //반복이벤트 정보
    @SerializedName("ADD_REPEAT_EVENT_REC")
    val addRepeatEventRec: List<RepeatEvent>,
    //알람/노티 정보
    @SerializedName("ADD_NOTIFICATION_REC")
    val addNotificationRec: List<Notification>,
    //파일리스트
    @SerializedName("ADD_ATCH_REC")
    val fileList: List<File>
) {

    val apiKey: String = "ACT_CALENDAR_EVENT_C001"

    /**
     * Each element of ADD_ATTENDANCE_REC pairs attendee info with an attendance type.
     */
    data class Attendance(
        @SerializedName("ATTENDANCE_INFO")
        val attendanceInfo: String,
        @SerializedName("ATTENDANCE_TYPE")
        val attendanceType: String
    )

    /**
     * REPEAT_COUNT is sent as a string, like every other field here.
     */
    data class RepeatEvent(
        @SerializedName("REPEAT_PERIOD")
        val repeatPeriod: String,
        @SerializedName("REPEAT_TYPE")
        val repeatType: String,
        @SerializedName("REPEAT_COUNT")
        val repeatCount: String,
        @SerializedName("REPEAT_DAYS")
        val repeatDays: String,
        @SerializedName("END_DTTM")
        val endDttm: String
    )

    /**
     * Each alarm pairs a notification type with a notification time.
     */
    data class Notification(
        @SerializedName("NOTIFICATION_TYPE")
        val notificationType: String,
        @SerializedName("NOTIFICATION_TIME")
        val notificationTime: String
    )

    /**
     * Refers to an attachment by its ATCH_SRNO together with a RAND_KEY.
     */
    data class File(
        @SerializedName("ATCH_SRNO")
        val atchSrno: String,
        @SerializedName("RAND_KEY")
        val randKey: String
    )
}
