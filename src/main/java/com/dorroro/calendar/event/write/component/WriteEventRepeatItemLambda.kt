package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.dorroro.calendar.event.write.model.WriteEventContent

object WriteEventRepeatItemLambda {

    /**
     * Every listed weekday maps to false. The repeat is monthly and ends by count, with count 1000
     * and monthlyDayOfWeek "-1MO" passed as given. The callback is a no-op.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val dummy = false
        val dummySetting = mapOf(
            DayOfWeekType.MO to dummy,
            DayOfWeekType.TU to dummy,
            DayOfWeekType.WE to dummy,
            DayOfWeekType.TH to dummy,
            DayOfWeekType.FR to dummy,
            DayOfWeekType.SA to dummy,
            DayOfWeekType.SU to dummy,
        )

        WriteEventRepeatItem(
            WriteEventContent.Repeat(
                type = RepeatSettingType.MONTHLY,
                endDateType = RepeatEndDateSettingType.REPEAT_COUNT,
                dayOfWeekMap = dummySetting,
                count = 1000,
                monthlyDayOfWeek = "-1MO",
            ),
            {},
        )
    }
}
