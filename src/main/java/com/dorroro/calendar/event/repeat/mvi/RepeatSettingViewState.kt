/*
 * Holds the repeat-rule editor's screen state and converts it in both directions: getInitialState
 * rebuilds it from a saved WriteEventContent.Repeat plus a start timestamp, and toRepeatContent
 * turns it back into that content. Each repeat type keeps its own setting object, so changing type
 * leaves the other types' values in place, and currentRepeatSetting picks the one matching type.
 * The isGoogle and isTablet flags are read last and copied onto either the restored or the default
 * state. Monthly options only reach the output when isGoogle is true.
 */
package com.dorroro.calendar.event.repeat.mvi

import android.util.Log

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle

import com.dorroro.calendar.event.common.util.RepeatUtil
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatMonthlyOption
import com.dorroro.calendar.event.repeat.model.RepeatSetting
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.brilalin.sws.comm.util.orFalse

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Immutable
data class RepeatSettingViewState(
    val isGoogle: Boolean = false,
    val isTablet: Boolean = false,
    val startLocalDateTime: LocalDateTime = LocalDateTime.now(),
    val repeatSrno: String = "",
    val showBottomSheet: Boolean = false,
    val type: RepeatSettingType = RepeatSettingType.NOTHING,
    val dailySetting: RepeatSetting.Daily = RepeatSetting.Daily(),
    val weeklySetting: RepeatSetting.Weekly = RepeatSetting.Weekly(),
    val monthlySetting: RepeatSetting.Monthly = RepeatSetting.Monthly(),
    val yearlySetting: RepeatSetting.Yearly = RepeatSetting.Yearly(),
    val endDateType: RepeatEndDateSettingType = RepeatEndDateSettingType.NO_PERIOD,
    val repeatCount: Int = 1,
    val endDate: String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
) {

    /**
     * NOTHING builds a new RepeatSetting.Nothing on each read; every other type returns the stored
     * per-type setting, so its period feeds toRepeatContent.
     */
    val currentRepeatSetting: RepeatSetting
        get() = when (type) {
            RepeatSettingType.NOTHING -> RepeatSetting.Nothing()
            RepeatSettingType.DAILY -> dailySetting
            RepeatSettingType.WEEKLY -> weeklySetting
            RepeatSettingType.MONTHLY -> monthlySetting
            RepeatSettingType.YEARLY -> yearlySetting
        }

    /**
     * NOTHING carries only srno, so the series id survives when repeating is turned off; WEEKLY
     * adds dayOfWeekMap, MONTHLY adds the monthly fields, and DAILY and YEARLY fall to the last
     * branch with period, count and end values only.
     */
    fun toRepeatContent(): WriteEventContent.Repeat = when (type) {
        RepeatSettingType.NOTHING -> WriteEventContent.Repeat(srno = repeatSrno)
        RepeatSettingType.WEEKLY -> WriteEventContent.Repeat(
            srno = repeatSrno,
            type = type,
            endDateType = endDateType,
            period = currentRepeatSetting.period,
            dayOfWeekMap = weeklySetting.dayOfWeekMap,
            count = repeatCount,
            endDateTime = endDate
        )

        RepeatSettingType.MONTHLY -> {
            // The monthly option is only applied for Google calendars
            val setting = monthlySetting.takeIf { isGoogle }
            val repeatMonthlyOption = setting?.option
            // Example: a Google calendar with option DAY and a start on the 15th gives monthlyDay
            // 15 and monthlyDayOfWeek ""; WEEK or LAST_WEEK gives monthlyDay 0 and a value from
            // RepeatUtil.
            WriteEventContent.Repeat(
                srno = repeatSrno,
                type = type,
                endDateType = endDateType,
                period = currentRepeatSetting.period,
                count = repeatCount,
                endDateTime = endDate,
                monthlyDay = if (repeatMonthlyOption == RepeatMonthlyOption.DAY) startLocalDateTime.dayOfMonth else 0,
                monthlyDayOfWeek = if (repeatMonthlyOption == RepeatMonthlyOption.WEEK || repeatMonthlyOption == RepeatMonthlyOption.LAST_WEEK) {
                    // The second argument is true only for LAST_WEEK, which getInitialState later
                    // detects by a leading "-".
                    RepeatUtil.getMonthlyDayOfWeek(
                        startLocalDateTime,
                        repeatMonthlyOption == RepeatMonthlyOption.LAST_WEEK
                    )
                } else ""
            )
        }

        else -> WriteEventContent.Repeat(
            srno = repeatSrno,
            type = type,
            endDateType = endDateType,
            period = currentRepeatSetting.period,
            count = repeatCount,
            endDateTime = endDate
        )
    }

    companion object {
        /**
         * Saved content is restored only when both the repeat content and the start time string
         * are present; otherwise the defaults are used.
         */
        fun getInitialState(savedStateHandle: SavedStateHandle): RepeatSettingViewState {
            val initialState = savedStateHandle.get<WriteEventContent.Repeat>(KEY_REPEAT_CONTENT)
                ?.let { repeat ->
                    val dateTimeString = savedStateHandle.get<String>(KEY_START_DATE_TIME)
                    if (dateTimeString != null) {
                        // The string must match yyyyMMddHHmmss exactly; LocalDateTime.parse throws
                        // DateTimeParseException otherwise, and nothing here catches it.
                        val startDateTime = LocalDateTime.parse(
                            dateTimeString,
                            DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                        )

                        // Only the setting for repeat.type takes the saved period and details; the
                        // other per-type settings keep their defaults.
                        RepeatSettingViewState(
                            startLocalDateTime = startDateTime,
                            repeatSrno = repeat.srno,
                            type = repeat.type,
                            endDateType = repeat.endDateType,
                            repeatCount = repeat.count,
                            endDate = repeat.endDateTime,
                            dailySetting =
                            if (repeat.type == RepeatSettingType.DAILY) {
                                RepeatSetting.Daily(period = repeat.period)
                            } else {
                                RepeatSetting.Daily()
                            },
                            weeklySetting =
                            if (repeat.type == RepeatSettingType.WEEKLY) {
                                RepeatSetting.Weekly(
                                    period = repeat.period,
                                    dayOfWeekMap = repeat.dayOfWeekMap
                                )
                            } else {
                                RepeatSetting.Weekly()
                            },
                            monthlySetting =
                            if (repeat.type == RepeatSettingType.MONTHLY) {
                                // Reverses the monthly encoding from toRepeatContent: a blank
                                // monthlyDayOfWeek means DAY, one starting with "-" means
                                // LAST_WEEK, and anything else means WEEK.
                                RepeatSetting.Monthly(
                                    period = repeat.period,
                                    // A leading "-" marks a rule counted from the last week of the month
                                    option = if (repeat.monthlyDayOfWeek.isNotBlank()) {
                                        if (repeat.monthlyDayOfWeek.startsWith("-")) {
                                            RepeatMonthlyOption.LAST_WEEK
                                        } else {
                                            RepeatMonthlyOption.WEEK
                                        }
                                    } else {
                                        RepeatMonthlyOption.DAY
                                    }
                                )
                            } else {
                                RepeatSetting.Monthly()
                            },
                            yearlySetting =
                            if (repeat.type == RepeatSettingType.YEARLY) {
                                RepeatSetting.Yearly(period = repeat.period)
                            } else {
                                RepeatSetting.Yearly()
                            }
                        )
                    } else {
                        // Returning null falls through to the elvis default, so saved repeat
                        // content is dropped when the start time is missing.
                        null
                    }
                }
                ?: RepeatSettingViewState()

            // Read apart from the restore branch, so these flags apply to both the restored and
            // the default state.
            val isGoogle = savedStateHandle.get<Boolean>(KEY_IS_GOOGLE).orFalse()
            val isTablet = savedStateHandle.get<Boolean>(KEY_IS_TABLET).orFalse()
            Log.d("DBG", "isGoogle: $isGoogle")
            return initialState.copy(isGoogle = isGoogle, isTablet = isTablet)
        }

        /**
         * These keys must match the ones used when the values were put into the SavedStateHandle,
         * or get returns null and the defaults apply.
         */
        private const val KEY_IS_GOOGLE = "IsGoogle"
        private const val KEY_IS_TABLET = "IsTablet"
        private const val KEY_REPEAT_CONTENT = "REPEAT_CONTENT"
        private const val KEY_START_DATE_TIME = "REPEAT_START_DATE_TIME"
    }
}
