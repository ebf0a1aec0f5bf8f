/*
 * Maps core schedule data to HomeSchedule display values, swapping private event names for a fixed
 * string and formatting start and finish timestamps into localized clock text.
 */
package team.flow.home.model

import android.content.Context

import core.conf.Conf
import core.model.home.HomeScheduleData

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import team.flow.feature.home.R

// Parses a yyyyMMddHHmmss timestamp and formats it with the localized time pattern.
internal fun Context.formatTime(time: String): String {
    val beforeFormat = SimpleDateFormat("yyyyMMddHHmmss")
    // This zone decides which instant the stamp means; the output format then renders it in the
    // device's default zone.
    beforeFormat.timeZone = if (Conf.IS_MORNING_MATE) TimeZone.getTimeZone("UTC") else TimeZone.getTimeZone("Asia/Seoul")
    val afterFormat = SimpleDateFormat(getString(R.string.TIME_A), Locale.getDefault())

    // An unparseable string throws here, and toUiModel's runCatching turns that into an empty
    // time.
    return beforeFormat.parse(time)?.let { afterFormat.format(it) }.orEmpty()
}

internal fun HomeScheduleData.toUiModel(context: Context): HomeSchedule = with(this) {
    HomeSchedule(
        isGoogle = isGoogle,
        eventSrno = eventSrno,
        colaboSrno = colaboSrno,
        colaboCommtSrno = colaboCommtSrno,
        title = if (privateYn == "N") eventName else context.getString(R.string.FLOW_CALENDAR_A_012),
        color = "#$eventColor",
        time = runCatching {
            // Only Y, ignoring case, means all day; anything else is shown as formatted start,
            // then " ~ ", then formatted finish.
            if (allDayYn.uppercase() == "Y") {
                context.getString(R.string.CALENDAR_EVENT_001)
            } else {
                "${context.formatTime(eventStartDttm)} ~ ${context.formatTime(eventFinishDttm)}"
            }
        }.getOrElse { "" },
        calendarSrno = calendarSrno,
        attendanceStatus = attendanceStatus
    )
}
