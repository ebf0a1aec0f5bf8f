/*
 * Maps each attendance answer to a display color and a title string resource. NULL carries only a
 * color.
 */
package com.dorroro.calendar.event.common.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import core.conf.R
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_fff

@Immutable
enum class AttendanceStatus(
    val color: Color,
    @StringRes val titleRes: Int = 0,
) {
    /**
     * NULL has no title because titleRes defaults to 0, so it has no string resource to show.
     */
    NULL(color_gray_fff),
    ATTENDING(Color(0xFF00B695), R.string.WSCHD_A_046),
    NOT_ATTENDING(Color(0xFFF04141), R.string.WSCHD_A_047),
    PENDING(color_gray_777, R.string.WSCHD_A_048)
}
