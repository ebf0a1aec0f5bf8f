/*
 * Lists the repeat frequencies as constants, each pairing a string value with the same title and
 * period resources that the RepeatSetting variants use by default. NOTHING has an empty value and
 * no period resource.
 */
package com.dorroro.calendar.event.repeat.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import core.conf.R

@Immutable
enum class RepeatSettingType(val value: String, @StringRes val titleRes: Int, @StringRes val periodRes: Int? = null) {
    NOTHING("",R.string.REPEAT_SETTING_000),
    DAILY("DAILY", R.string.REPEAT_SETTING_001, R.string.REPEAT_SETTING_015),
    WEEKLY("WEEKLY", R.string.REPEAT_SETTING_002, R.string.REPEAT_SETTING_023),
    MONTHLY("MONTHLY",R.string.REPEAT_SETTING_003,R.string.REPEAT_SETTING_024),
    YEARLY("YEARLY",R.string.REPEAT_SETTING_004,R.string.REPEAT_SETTING_025),
    ;
}
