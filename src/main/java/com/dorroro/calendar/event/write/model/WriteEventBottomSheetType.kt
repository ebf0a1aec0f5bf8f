/*
 * Lists the bottom sheets the event editor can open; NOTHING means no sheet is visible.
 */
package com.dorroro.calendar.event.write.model

import androidx.compose.runtime.Immutable

/** Bottom Sheet 타입 */
@Immutable
enum class WriteEventBottomSheetType {
    /** 이벤트 색상 */
    EVENT_COLOR,
    NOTHING,
    ;

    val isVisible: Boolean
        get() = this != NOTHING
}
