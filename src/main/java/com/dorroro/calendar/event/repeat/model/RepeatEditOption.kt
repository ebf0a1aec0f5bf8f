/*
 * Edit scope choices for a repeating event: none selected, every occurrence, or only this one.
 */
package com.dorroro.calendar.event.repeat.model

import androidx.compose.runtime.Immutable

@Immutable
enum class RepeatEditOption(val value: String) {
    /** 선택 안함 */
    NOTHING(""),
    /**
     * 전체일정
     */
    ALL("ALL"),

    /**
     * 해당 일정만
     */
    THIS("THIS");
}
