/*
 * Lists the ways the end of a repeat can be set: no end date, a repeat count, or a specific date.
 */
package com.dorroro.calendar.event.repeat.enddate.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import core.conf.R

/**
 * Each entry holds the string resource id shown as its title.
 */
@Immutable
enum class RepeatEndDateSettingType(@StringRes val titleRes: Int) {
    /**
     * 종료일 없음
     */
    NO_PERIOD(R.string.REPEAT_SETTING_007),
    /**
     * 반복횟수 설정
     */
    REPEAT_COUNT(R.string.REPEAT_SETTING_008),
    /**
     * 날짜 지정
     */
    SPECIFIC_DATE(R.string.REPEAT_SETTING_009),
}
