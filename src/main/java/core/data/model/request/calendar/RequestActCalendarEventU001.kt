package core.data.model.request.calendar

import com.brilalin.sws.comm.util.orZero
import com.google.gson.annotations.SerializedName

import core.data.model.request.calendar.RequestActCalendarEventU001.Attendance
import core.data.model.request.calendar.RequestActCalendarEventU001.RepeatEvent
import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarEventEntity

fun AttendeeEntity.toU001DataModel(): Attendance {
    return Attendance(
        attendanceInfo = info,
        attendanceType = type.name
    )
}

fun FlowCalendarEventEntity.Repeat.toU001DataModel(): RepeatEvent {
    val period = period.orZero().toString()
    val type = type
    // A zero or negative count is sent as an empty string.
    val count = if (count > 0) count.toString() else ""
    // Only days mapped to true are kept, comma-joined in map order.
    val day = days.filter { it.value }.keys.joinToString(",")
    val endDttm = endDateTime
    // Empty srno with a type gives "C", srno plus type gives "U", and an empty type always gives
    // "D".
    val crudType = if (srno.isEmpty() && type.isNotEmpty()) "C" else if (srno.isNotEmpty() && type.isNotEmpty()) "U" else "D"
    return RepeatEvent(period, type, count, day, endDttm, crudType)
}

fun FlowCalendarEventEntity.Notification.toU001DataModel(): RequestActCalendarEventU001.Notification {
    return RequestActCalendarEventU001.Notification(
        notificationSrno = srno,
        notificationType = "ALARM",
        notificationTime = minute.toString()
    )
}

fun FlowCalendarEventEntity.File.toU001DataModel(isDeletedFile: Boolean): RequestActCalendarEventU001.File {
    return RequestActCalendarEventU001.File(
        atchSrno = atchSrno,
        randKey = if(isDeletedFile) null else randKey
    )
}

/**
 * Every scalar field is a non-null String, including the Yn flags and timestamps, so the JSON
 * always carries each key. Each list is sent under its own key, and an empty list becomes []
 * rather than being dropped.
 */
data class RequestActCalendarEventU001(
    @SerializedName("USER_ID")
    val userId: String, //                 USER_ID                         사용자 ID
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String, //               RGSN_DTTM                       등록 일시
    @SerializedName("CALENDAR_SRNO")
    val calendarSrno: String, //           CALENDAR_SRNO                   캘린더 일련 번호
    @SerializedName("EVENT_SRNO")
    val eventSrno: String,  //             EVENT_SRNO                      이벤트 일련 번호
    @SerializedName("EVENT_NAME")
    val eventName: String, //              EVENT_NAME                      일정명
    @SerializedName("EVENT_START_TIMESTAMP")
    val eventStartTimestamp: String, //    EVENT_START_TIMESTAMP           시작 일시
    @SerializedName("EVENT_FINISH_TIMESTAMP")
    val eventFinishTimestamp: String, //   EVENT_FINISH_TIMESTAMP          종료 일시
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String, //               ALL_DAY_YN                      하루 종일 여부
    @SerializedName("GMT_TIME")
    val gmtTime: String, //                GMT_TIME                        GMT 시간
    @SerializedName("VC_SRNO")
    val vcSrno: String, //                 VC_SRNO                         VC 일련 번호
    @SerializedName("LOCATION")
    val location: String, //               LOCATION                        장소
    @SerializedName("LOCATION_COORDINATES")
    val locationCoordinates: String, //    LOCATION_COORDINATES            장소 좌표
    @SerializedName("LOCATION_URL")
    val locationUrl: String, //            LOCATION_URL                    장소 URL
    @SerializedName("EVENT_COLOR")
    val eventColor: String, //             EVENT_COLOR                     이벤트색
    @SerializedName("PUBLIC_YN")
    val publicYn: String, //               PUBLIC_YN                       공개 여부
    @SerializedName("PUBLIC_NAME_YN")
    val publicNameYn: String, //           PUBLIC_NAME_YN                  공개 이름 여부
    @SerializedName("EVENT_BODY")
    val eventBody: String, //              EVENT_BODY                      일정 내용
    @SerializedName("REPEAT_EDIT_OPTION")
    val repeatEditOption: String, //       REPEAT_EDIT_OPTION              반복 수정 옵션
    @SerializedName("REPEAT_INSTANCE_ID")
    val repeatInstanceId: String, //       REPEAT_INSTANCE_ID              반복 인스턴스 ID

    @SerializedName("ADD_ATTENDANCE_REC")
    val addAttendanceRec: List<Attendance>, //     REC           ADD_ATTENDANCE_REC                     추가 참석자 REC
    @SerializedName("DELETE_ATTENDANCE_REC")
    val deleteAttendanceRec: List<Attendance>, //     REC           DELETE_ATTENDANCE_REC                     삭제 참석자 REC
    @SerializedName("REPEAT_EVENT_REC")
    val repeatEventRec: List<RepeatEvent>, //     REC           REPEAT_EVENT_REC                     반복 이벤트 REC
    @SerializedName("ADD_NOTIFICATION_REC")
    val addNotificationRec: List<Notification>, //     REC           ADD_NOTIFICATION_REC                     추가 알림 REC
    @SerializedName("UPDATE_NOTIFICATION_REC")
    val updateNotificationRec: List<Notification>, //     REC           UPDATE_NOTIFICATION_REC                     수정 알림 REC
    @SerializedName("DELETE_NOTIFICATION_REC")
    val deleteNotificationRec: List<Notification>, //     REC           DELETE_NOTIFICATION_REC                     삭제 알림 REC
    @SerializedName("ADD_ATCH_REC")
    val fileList: List<File>, //     REC           ADD_ATCH_REC                                    추가 일정 파일 정보 REC
    @SerializedName("DELETE_ATCH_REC")
    val deletedFileList: List<File>, //     REC           DELETE_ATCH_REC                           삭제 일정 파일 정보 REC
) {
    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // toString and copy. Gson still writes it, as the field "apiKey", because it has no
    // SerializedName.
    val apiKey: String = "ACT_CALENDAR_EVENT_U001"

    // Used by both addAttendanceRec and deleteAttendanceRec, so both lists use the same two keys.
    data class Attendance(
        @SerializedName("ATTENDANCE_INFO")
        val attendanceInfo: String, //    ATTENDANCE_INFO           참석자 정보
        @SerializedName("ATTENDANCE_TYPE")
        val attendanceType: String, //    ATTENDANCE_TYPE           참석자 유형
    )

    // crudType is set on each entry, so one request can carry entries with different crudType
    // values.
    data class RepeatEvent(
        @SerializedName("REPEAT_PERIOD")
        val repeatPeriod: String, //    REPEAT_PERIOD          반복 주기
        @SerializedName("REPEAT_TYPE")
        val repeatType: String, //    REPEAT_TYPE          반복 형태
        @SerializedName("REPEAT_COUNT")
        val repeatCount: String, //    REPEAT_COUNT          반복 횟수
        @SerializedName("REPEAT_DAYS")
        val repeatDays: String, //    REPEAT_DAYS          반복 일수
        @SerializedName("END_DTTM")
        val endDttm: String, //    END_DTTM          종료 일시
        @SerializedName("CRUD_TYPE")
        val crudType: String, //    CRUD_TYPE          작업 타입
    )

    // Shared by the add, update and delete notification lists.
    data class Notification(
        @SerializedName("NOTIFICATION_SRNO")
        val notificationSrno: String, //    NOTIFICATION_SRNO          알림 일련 번호
        @SerializedName("NOTIFICATION_TYPE")
        val notificationType: String, //    NOTIFICATION_TYPE          알림 유형
        @SerializedName("NOTIFICATION_TIME")
        val notificationTime: String, //    NOTIFICATION_TIME          알림 시간
    )

    // Inside this class, File means this nested type, not java.io.File. Any use of the JDK type
    // here needs its full name.
    data class File(
        @SerializedName("ATCH_SRNO")
        val atchSrno: String, //    ATCH_SRNO          첨부 파일 일련 번호
        @SerializedName("RAND_KEY")
        val randKey: String? = null, //    RAND_KEY          랜덤 키
    )
}
