package com.dorroro.calendar.event.repeat.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorroro.calendar.event.common.util.DateTimeUtil
import core.conf.R
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * 매월 반복 옵션 항목
 */
enum class RepeatMonthlyOption {
    /**
     * 매월 N 일
     */
    DAY,
    /**
     * 매월 N 번째 주 X 요일
     */
    WEEK,
    /**
     * 매월 마지막 X 요일
     */
    LAST_WEEK,
    ;

    /**
     * 선택한 시작 시간에 기반한 제목 출력
     */
    @Composable
    fun getLabel(startLocalDateTime: LocalDateTime): String {
        // 시작일의 요일 라벨
        val dayLabel: String = when(startLocalDateTime.dayOfWeek) {
            // Maps the start date's weekday to its label, which WEEK and LAST_WEEK put into the
            // same format string.
            DayOfWeek.MONDAY -> stringResource(R.string.ROUTINE_A_023)
            DayOfWeek.TUESDAY -> stringResource(R.string.ROUTINE_A_024)
            DayOfWeek.WEDNESDAY -> stringResource(R.string.ROUTINE_A_025)
            DayOfWeek.THURSDAY -> stringResource(R.string.ROUTINE_A_026)
            DayOfWeek.FRIDAY -> stringResource(R.string.ROUTINE_A_027)
            DayOfWeek.SATURDAY -> stringResource(R.string.ROUTINE_A_028)
            DayOfWeek.SUNDAY -> stringResource(R.string.ROUTINE_A_029)
            else -> ""
        }

        // Every branch returns, so this when must stay exhaustive over all three constants.
        when (this) {
            DAY ->
                return stringResource(
                    id = R.string.FLOW_CALENDAR_A_017,
                    startLocalDateTime.dayOfMonth,
                )

            // Index 0 is also treated as the first week, and any index of 5 or more gets the same
            // label that LAST_WEEK uses.
            WEEK -> {
                return stringResource(
                    id = R.string.FLOW_CALENDAR_A_018,
                    when (DateTimeUtil.dayOfWeekInMonth(startLocalDateTime)) {
                        // 요일의 인덱스가 0이면 1 번째 주차이다
                        0, 1 -> stringResource(R.string.ROUTINE_A_033)
                        2 -> stringResource(R.string.ROUTINE_A_034)
                        3 -> stringResource(R.string.ROUTINE_A_035)
                        4 -> stringResource(R.string.ROUTINE_A_036)
                        else -> stringResource(R.string.ROUTINE_A_037)
                    },
                    dayLabel,
                )
            }

            // Uses the same format string as WEEK, with the fixed last-week label in place of the
            // week number.
            LAST_WEEK -> {
                return stringResource(
                    id = R.string.FLOW_CALENDAR_A_018,
                    stringResource(R.string.ROUTINE_A_037),
                    dayLabel,
                )
            }
        }
    }

    companion object {
        /**
         * 선택한 시작 시간에 기반한 메뉴 항목 출력
         * 매월 마지막주 X요일이 포함되어야 하는 달에는 세가지 항목이 모두 출력
         * 매월 N번째 주 x요일만 포함되어 있는 경우에는 2개의 항목만 출력
         */
        @Composable
        fun getMenus(startLocalDateTime: LocalDateTime): ImmutableList<String> {
            // Only a start date in the fourth week that is also that weekday's last occurrence in
            // the month offers the third option. A fifth-week date gets just two, since its week
            // label already says the last week.
            val isFourthWeek: Boolean =
                DateTimeUtil.dayOfWeekInMonth(startLocalDateTime) == 4
            //해당 년-월이 4번째 주까지만 있는 경우
            val isLastDayOfWeek: Boolean =
                DateTimeUtil.isLastDayOfWeekInMonth(startLocalDateTime)

            // 4번째 주면서 마지막 요일인 경우가 아니라면
            if (!(isFourthWeek && isLastDayOfWeek)) {
                // List order follows the enum order, so a menu index matches
                // RepeatMonthlyOption.values() at that index.
                return persistentListOf(
                    DAY.getLabel(startLocalDateTime),
                    WEEK.getLabel(startLocalDateTime),
                )
            } else {
                return persistentListOf(
                    DAY.getLabel(startLocalDateTime),
                    WEEK.getLabel(startLocalDateTime),
                    LAST_WEEK.getLabel(startLocalDateTime),
                )
            }
        }
    }
}
