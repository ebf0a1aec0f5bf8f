package com.ui.screen.routine.types

import android.content.Context
import androidx.annotation.StringRes
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.R

/**
 * 루틴업무 > 매주 요일에 대한 타입
 */
enum class RoutineWeekType(@StringRes val weekStrId: Int) {
    Mon(R.string.ROUTINE_A_023),
    Tue(R.string.ROUTINE_A_024),
    Wed(R.string.ROUTINE_A_025),
    Thu(R.string.ROUTINE_A_026),
    Fri(R.string.ROUTINE_A_027),
    Sat(R.string.ROUTINE_A_028),
    Sun(R.string.ROUTINE_A_029),
    ;

    companion object {
        /**
         * 평일을 표시하기 위한 요일 리스트
         */
        val weekdays = listOf(Mon, Tue, Wed, Thu, Fri)

        /**
         * 모든 요일을 표시하기 위한 요일 리스트
         */
        private val allDays = entries.toList()

        /**
         * 주말을 표시하기 위한 요일 리스트
         */
        private val weekends = listOf(Sat, Sun)

        /**
         * 요일 리스트가 모든 요일과 같은지 확인한다.
         */
        fun List<RoutineWeekType>.isAllDay(): Boolean {
            PrintLog.printSingleLog("DEV",
                "isAllDay: compare list ${this}")
            // With no duplicates, containing all seven days at size seven means every day appears
            // exactly once.
            return this.containsAll(allDays) && this.size == allDays.size
        }

        /**
         * 요일 리스트가 평일과 같은지 확인한다.
         */
        fun List<RoutineWeekType>.isWeekday(): Boolean {
            PrintLog.printSingleLog("DEV",
                "isWeekday : compare list ${this}")
            // Equal size plus containsAll makes this an exact match, so Mon–Sat is not a weekday
            // set.
            return this.size == weekdays.size && this.containsAll(weekdays)
        }

        /**
         * 요일 리스트가 주말과 같은지 확인한다.
         */
        fun List<RoutineWeekType>.isWeekend(): Boolean {
            PrintLog.printSingleLog("DEV",
                "isWeekend : compare list ${this}")
            return this.size == weekends.size && this.containsAll(weekends)
        }

        /**
         * 매주 > OO요일(들) 에 대한 UI를 반환한다.
         * @param context Context
         * @param routineCycleDayOfWeek 요일 스트링 값
         * @return String 요일 UI
         */
        fun getWeekTitle(context: Context, routineCycleDayOfWeek: String): String {
            val routineDays = splitRoutineWeekTypeStr(routineCycleDayOfWeek)
            // The three checks cannot overlap, so the branch order does not change the result.
            val label = when {
                routineDays.isAllDay() -> context.getString(R.string.ROUTINE_A_021)
                routineDays.isWeekday() -> context.getString(R.string.ROUTINE_A_163)
                routineDays.isWeekend() -> context.getString(R.string.ROUTINE_A_164)
                else ->
                    context.getString(
                        R.string.ROUTINE_CYCLE_EVERY_WEEK_DISPLAY,
                        context.getString(R.string.ROUTINE_A_022),
                        routineDays.joinToString(", ")
                        { context.getString(it.weekStrId) })
            }
            return label
        }

        /**
         * 요일 정보가 담긴 string 원본을 쪼개서 RoutineWeekType 객체로 반환한다.
         * @param routineCycleDayOfWeek String
         * @return List<RoutineWeekType> 요일 타입 리스트
         */
        fun splitRoutineWeekTypeStr(routineCycleDayOfWeek: String): List<RoutineWeekType> {
            val daysOfWeek = mutableListOf<RoutineWeekType>()
            val dayStrList = routineCycleDayOfWeek.split(",")
            for (day in dayStrList) {
                try {
                    // valueOf needs an exact, case-sensitive name, so tokens like " Mon" or "mon"
                    // are skipped silently. An empty string yields an empty list.
                    val weekType = RoutineWeekType.valueOf(day)
                    daysOfWeek.add(weekType)
                } catch (_: IllegalArgumentException) {
                    continue
                }
            }
            // Duplicates are dropped and the days sorted Mon to Sun, so "Sun,Mon,Mon" gives [Mon,
            // Sun]. The size checks in isAllDay, isWeekday and isWeekend rely on this.
            return daysOfWeek.toSet().sortedBy { allDays.indexOf(it) }
        }

    }

}
