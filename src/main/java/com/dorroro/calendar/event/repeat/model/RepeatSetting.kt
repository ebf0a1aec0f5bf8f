/*
 * Models an event's repeat rule as a closed set of immutable variants, one per frequency. Each
 * variant carries the string resources used to label it. Every variant except Nothing also carries
 * an interval count that defaults to 1. Weekly adds per-day flags and Monthly adds a
 * RepeatMonthlyOption. Because the variants are data classes, a change is made by copying with new
 * values.
 */
package com.dorroro.calendar.event.repeat.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import com.dorroro.calendar.event.common.model.DayOfWeekType

import core.conf.R

@Immutable
sealed class RepeatSetting {
    @StringRes
    open val titleRes: Int = 0
    /**
     * Nothing keeps this base value of 0, while each repeating variant overrides it with a default
     * of 1.
     */
    open val period: Int = 0

    /**
     * Null only for Nothing; every other variant overrides it with a non-null resource.
     */
    @StringRes
    open val periodRes: Int? = null

    @Immutable
    data class Nothing(
        @StringRes override val titleRes: Int = R.string.REPEAT_SETTING_000
    ) : RepeatSetting()

    @Immutable
    data class Daily(
        @StringRes override val titleRes: Int = R.string.REPEAT_SETTING_001,
        @StringRes override val periodRes: Int = R.string.REPEAT_SETTING_015,
        override val period: Int = 1
    ) : RepeatSetting()


    /**
     * The default map lists all seven days as false, so no weekday is selected until a map with
     * true entries is copied in.
     */
    @Immutable
    data class Weekly(
        @StringRes override val titleRes: Int = R.string.REPEAT_SETTING_002,
        @StringRes override val periodRes: Int = R.string.REPEAT_SETTING_023,
        override val period: Int = 1,
        val dayOfWeekMap: Map<DayOfWeekType, Boolean> = mapOf(
            DayOfWeekType.MO to false,
            DayOfWeekType.TU to false,
            DayOfWeekType.WE to false,
            DayOfWeekType.TH to false,
            DayOfWeekType.FR to false,
            DayOfWeekType.SA to false,
            DayOfWeekType.SU to false,
        )
    ) : RepeatSetting()

    @Immutable
    data class Monthly(
        @StringRes override val titleRes: Int = R.string.REPEAT_SETTING_003,
        @StringRes override val periodRes: Int = R.string.REPEAT_SETTING_024,
        override val period: Int = 1,
        val option: RepeatMonthlyOption = RepeatMonthlyOption.DAY,
    ) : RepeatSetting()

    @Immutable
    data class Yearly(
        @StringRes override val titleRes: Int = R.string.REPEAT_SETTING_004,
        @StringRes override val periodRes: Int = R.string.REPEAT_SETTING_025,
        override val period: Int = 1
    ) : RepeatSetting()
}
