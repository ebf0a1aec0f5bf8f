/*
 * A serializable calendar event model that holds the event's fields, nested value types for its
 * parts, and separate lists of added, updated or deleted notifications, attendees and files. The
 * rRuleRecurrence property turns the Repeat item into an RRULE line and uses the event's timezone
 * to convert the end time to UTC. The predicates below classify the event by its collaboration
 * serials and by the calendar's type and role, and each one builds on the one defined after it.
 */
package core.model.calendar

import core.model.attendee.AttendeeEntity
import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class FlowCalendarEventEntity(
    val isGoogle: Boolean = false,
    val eventSrno: String,
    val colaboSrno: String = "",
    val colaboCommtSrno: String = "",
    val organizer: Organizer? = null,
    val title: String,
    val isAllDay: Boolean,
    val startDateTime: String,
    val endDateTime: String,
    val gmtTime: String = "",
    val timezone: String = "",
    val calendar: Calendar,//일정과 연관된 캘린더 정보
    val eventColor: String,//일정 색상
    val isPublic: Boolean,//전체공개 여부 boolean
    val isPublicName: Boolean,//제목공개 여부 boolean
    val isPrivateTitle: Boolean = true,//제목비공개 여부 boolean
    val memo: String = "",
    val attendStatus: String = "",
    val hasEditPermission: Boolean = false,
    val hasDetailViewingPermission: Boolean = false,
    val repeatItem: Repeat? = null,
    val video: Video? = null,
    val locationItem: Location? = null,
    val notificationItem: Notification? = null,

    //알림 분리 - 수정/삭제된 알림을 따로 관리
    val updatedNotificationItem: Notification? = null,
    val deletedNotificationItem: Notification? = null,
    val addedAttendees: List<AttendeeEntity> = emptyList(),
    val deletedAttendees: List<AttendeeEntity> = emptyList(),
    val attendees: List<AttendeeEntity> = emptyList(),

    val files: List<File> = emptyList(),
    val deletedFiles: List<File> = emptyList()
) : Serializable {
    /**
     * Built again on every read and empty when repeatItem is null or its type is blank; parts are
     * joined as FREQ, BYDAY, BYMONTHDAY, COUNT, INTERVAL, UNTIL, so WEEKLY with period 2, count 0,
     * days MO=true, WE=true, FR=false and no end gives RRULE:FREQ=WEEKLY;BYDAY=MO,WE;INTERVAL=2.
     */
    val rRuleRecurrence: String
        get() {
            var result = ""
            // UNTIL은 일정의 시간대에서 UTC(Z) 기준으로 변환
            repeatItem?.takeIf { it.type.isNotBlank() }?.let {

                val type = "FREQ=${it.type}"
                // A period of zero or less leaves INTERVAL out, and the same holds for count and
                // COUNT below.
                val interval = if (it.period > 0) ";INTERVAL=${it.period}" else ""
                val until = if (it.endDateTime.isNotEmpty()) {
                    // Any failure is swallowed and only drops UNTIL: a badly formatted end time,
                    // or a blank or unknown timezone that ZoneId.of rejects.
                    runCatching {
                        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                        val localDateTime = LocalDateTime.parse(it.endDateTime, formatter)
                        val zonedDateTime = ZonedDateTime.of(localDateTime, ZoneId.of(timezone))
                        val utcDateTime =
                            zonedDateTime.withZoneSameInstant(ZoneOffset.UTC) // UntilUTC
                        val outputFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssX")
                        ";UNTIL=${utcDateTime.format(outputFormatter)}"
                    }.getOrElse { "" }
                } else ""
                val count = if (it.count > 0) ";COUNT=${it.count}" else ""
                val byDay = when (it.type) {
                    "WEEKLY" -> {
                        // Only keys mapped to true are kept, so the keys must already be RRULE day
                        // tokens, and they come out in the map's own iteration order.
                        val daysList = it.days.filter { (_, isChecked) -> isChecked }.keys
                        if (daysList.isNotEmpty()) ";BYDAY=${daysList.joinToString(",")}" else ""
                    }

                    "MONTHLY" -> {
                        // The stored string is copied into BYDAY unchanged.
                        if (it.monthlyDayOfWeek.isNotEmpty()) ";BYDAY=${it.monthlyDayOfWeek}" else ""
                    }

                    else -> ""
                }
                // Only MONTHLY with a positive day adds BYMONTHDAY, and it can appear alongside
                // the monthly BYDAY.
                val monthlyDay =
                    if (it.type == "MONTHLY" && it.monthlyDay > 0) ";BYMONTHDAY=${it.monthlyDay}" else ""

                val rruleList = "RRULE:$type$byDay$monthlyDay$count"
                result = rruleList.plus("$interval$until")
            }
            return result
        }

    data class Organizer(
        val id: String,
        val name: String,
        val dateTime: String,
        val profileUrl: String,
    ) : Serializable

    data class Calendar(
        val srno: String,
        val name: String,
        val color: String,
        val type: String = "",
        val role: String = "",
        val owner: String
    ) : Serializable

    /**
     * days keys feed BYDAY directly, and endDateTime must match yyyyMMddHHmmss to produce UNTIL.
     */
    data class Repeat(
        val srno: String = "",
        val instanceId: String = "",
        val period: Int,
        val type: String,
        val count: Int,
        val days: Map<String, Boolean>,
        val endDateTime: String,
        val editOption: String = "",
        val monthlyDay: Int = 0,
        val monthlyDayOfWeek: String = "",
    ) : Serializable

    data class Notification(
        val srno: String = "",
        val type: String,
        val minute: Int,
    ) : Serializable

    data class Location(
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val url: String,
    ) : Serializable

    data class Video(
        val vcSrno: String,
        val videoOrg: String = "",
        val vcJoinUrl: String = "",
    ) : Serializable


    data class File(
        val atchSrno: String,
        val fileDownUrl: String,
        val fileName: String,
        val fileSize: String,
        val randKey: String,
        val imgPath: String,
        val thumbImgPath: String,
        val extension: String = "",
    ) : Serializable


    /**
     * True only when both serials are non-empty and neither equals "-1".
     */
    fun isProjectEvent(): Boolean {
        return this.colaboSrno != "-1" &&
                this.colaboCommtSrno != "-1" &&
                this.colaboSrno.isNotEmpty() &&
                this.colaboCommtSrno.isNotEmpty()
    }

    /**
     * A PERSONAL-type calendar whose role is anything other than OWNER.
     */
    fun isOtherEmployeeCalendar(): Boolean {
        return !this.isMyPersonalEvent() &&
                this.calendar.type == "PERSONAL"
    }

    /**
     * Needs all three: someone else's personal calendar, the edit flag set, and no project link.
     */
    fun hasOtherEventEditPermission(): Boolean {
        return this.isOtherEmployeeCalendar() &&
                this.hasEditPermission &&
                !this.isProjectEvent()
    }

    /**
     * Ownership is judged only by the calendar role, not by the organizer.
     */
    fun isMyPersonalEvent(): Boolean {
        return this.calendar.role == "OWNER"
    }
}
