package core.model.home

/**
 * One schedule of the home widget, from Flow's calendar or a Google calendar (isGoogle). Times are
 * "yyyyMMddHHmmss"-style text and the color is hex without '#'.
 */
data class HomeScheduleData(
    val isGoogle: Boolean = false,
    val eventSrno: String = "",
    val colaboSrno: String = "",
    val colaboCommtSrno: String = "",
    val eventName: String = "",
    val eventStartDttm: String = "",
    val eventFinishDttm: String = "",
    val eventColor: String = "",
    val calendarSrno: String = "",
    val allDayYn: String = "",
    val attendanceStatus: ScheduleAttendanceStatus = ScheduleAttendanceStatus.UNSELECTED,
    val privateYn: String = "N",
) {
    /**
     * The user's answer to the schedule. A HomeScheduleData built without arguments is UNSELECTED,
     * with privateYn "N" rather than empty.
     */
    enum class ScheduleAttendanceStatus {
        UNSELECTED,
        ATTENDING,
        NOT_ATTENDING,
        PENDING,
    }
}
